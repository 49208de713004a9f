/*
 * Base for the dialog-logic classes in this package, which share one static suffix, a close
 * listener and a message-dialog helper. dialogo shows a JMensajesProperties message and returns
 * the user's answer, running on the Swing event thread either directly or through a blocking
 * invokeAndWait. invocarMetodo and obtenerField cut this object's runtime class name down, load a
 * class with that name from es.selbezo.pare.re14.gui.Dialogos, build a fresh instance of it, and
 * then call a method or read a field on that instance.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.componentes.ICerrarDialogo;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.SwingUtilities;

/**
 *  Clase padre de los diálogos comunes
 * 
 *
 */
public class JComunDlg implements Serializable
{
	private static final long serialVersionUID = 1481978815700673856L;
	
	/**
	 * This field is static, so one value is shared by every instance and subclass. It must be set
	 * to a non-null value before a subclass's respuestaDialogo or accionAceptar runs, because
	 * those compare it with string methods.
	 */
	private static String sSufijo;

	/**
	 * Written by muestraDialogo. On the off-thread path, this field carries the answer from the
	 * event thread back to the waiting caller.
	 */
	private int ret = 0;
	public static final  int RECHAZO = 10;
	public static final int VERIFICACION = 11;
	public static final  int SI_NO_COPIA_CONYUGE = 12;
	public static final  int CANCELAR_CONTINUAR = 13;
	public static final  int ADVERTENCIA = 14;
	
	public static final  int CANCELAR = 1;
	public static final  int CONTINUAR = 2;
	public static final  int CORREGIR = 4;


	/**
	 * Subclasses call this listener to close the dialog once their exit check passes, so it must
	 * be assigned before respuestaDialogo can succeed.
	 */
	protected ICerrarDialogo escuchadorCerrarDialogo;

	public static String getsSufijo() {
		return sSufijo;
	}

	public static void setsSufijo(String sSufijo) {
		JComunDlg.sSufijo = sSufijo;
	}
	

	
	

	/**
	 * invokeAndWait blocks the caller until the dialog has returned on the event thread. If
	 * muestraDialogo throws inside the Runnable, the trace is printed and ret keeps whatever it
	 * held before.
	 */
	protected int dialogo(final String sMensaje, final int iTipo) throws ExceptionMotor, InterruptedException, InvocationTargetException{
		if (SwingUtilities.isEventDispatchThread()){
			return muestraDialogo(sMensaje, iTipo);
		}
		else{
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run()
				{
					try
					{
						ret = muestraDialogo(sMensaje, iTipo);
					} catch (ExceptionMotor e) {
						e.printStackTrace();
					}
				}
			});
			return ret;

		}
	}


	private int muestraDialogo(String sMensaje, int iTipo) throws ExceptionMotor{
		int i_tipo;
		//por defecto
		i_tipo = VERIFICACION;
		JMensajesProperties miMensajesProperties; 

		String sMensajeX = sMensaje;
		// VERIFICACION builds (30, text, 5), SI_NO_COPIA_CONYUGE builds (31, text, 8) and
		// CANCELAR_CONTINUAR builds (21, text, 6), each with icon 16. ADVERTENCIA builds (text,
		// 12) with no icon. RECHAZO and any other value fall through to (text, 11).
		if (iTipo == VERIFICACION)
		{
			int ITIPO = 16;
			// este es el tipo 5
			miMensajesProperties = new JMensajesProperties(30, sMensajeX, 5);
			miMensajesProperties.setIcono(ITIPO);
		}
		else if (iTipo == SI_NO_COPIA_CONYUGE)
		{
			// este es el tipo 8
			int ITIPO = 16;
			miMensajesProperties = new JMensajesProperties(31, sMensajeX, 8);
			miMensajesProperties.setIcono(ITIPO);
	        
		}
		else if (iTipo == CANCELAR_CONTINUAR)
		{
			int ITIPO = 16;
			miMensajesProperties = new JMensajesProperties(21, sMensajeX, 6);
			miMensajesProperties.setIcono(ITIPO);
					  
		}
		else if (iTipo == ADVERTENCIA)
		{
			miMensajesProperties = new JMensajesProperties(sMensajeX, 12);
		}
		else
		{
			miMensajesProperties = new JMensajesProperties(sMensajeX, i_tipo);
		}
		  
		ret = miMensajesProperties.muestraMensaje();

		return ret;
	}

	public boolean invocarMetodo(String sNombreFuncion) throws ClassNotFoundException, SecurityException, NoSuchMethodException, IllegalArgumentException, InstantiationException, IllegalAccessException, InvocationTargetException
	{

		Method metodo;

		Object objetoInvocado;

		Object lnObj = null;
	
		Object lnObjRet = null;

		
		String sNombreClase = getClass().getName();
		// Drops the package and the last five characters. For example,
		// es.selbezo.pare.comunDlg.JDlg1CruzComun becomes JDlg1Cruz, so the class
		// es.selbezo.pare.re14.gui.Dialogos.JDlg1Cruz is loaded.
		sNombreClase = sNombreClase.substring(sNombreClase.lastIndexOf('.')+1, sNombreClase.length()-5);

		ClassLoader lcl = getClass().getClassLoader();

		// Buscamos la clase de dialogo para invocar el metodo de veras
		Class lcl2 = lcl.loadClass("es.selbezo.pare.re14.gui.Dialogos." + sNombreClase);

		// getMethod finds only a public method with no parameters, either declared or inherited.
		metodo = lcl2.getMethod(sNombreFuncion);
		
		// A new instance is built on every call, so the method runs on an object that shares no
		// instance state with this one.
		objetoInvocado = lcl2.getConstructor().newInstance();
		
		lnObjRet = metodo.invoke(objetoInvocado);
		
		// void methods return null from invoke, which counts as true. Any other non-null result is
		// cast to Boolean.
		if (lnObjRet != null)
		{
			return (Boolean)lnObjRet;
		}
		else
		{
			return true;
		}

	}
	
	
	public Object obtenerField(String sNombreField) throws ClassNotFoundException, SecurityException, NoSuchFieldException, InstantiationException, IllegalAccessException
	{
	
		Field field;
		Object objetoInvocado;
		String sNombreClase = getClass().getName();
		sNombreClase = sNombreClase.substring(sNombreClase.lastIndexOf('.')+1, sNombreClase.length()-5);

		ClassLoader lcl = getClass().getClassLoader();

		// Buscamos la clase de dialogo para leer el campo de veras
		Class lcl2 = lcl.loadClass("es.selbezo.pare.re14.gui.Dialogos." + sNombreClase);

		// getDeclaredField sees only fields declared on that class, not inherited ones.
		// setAccessible lets private fields be read.
		field = lcl2.getDeclaredField(sNombreField);
		
		field.setAccessible(true);
		
		// Because the instance is freshly made, the value read is its state right after
		// construction.
		objetoInvocado = lcl2.newInstance();
		
		
		return field.get(objetoInvocado);
	
	}
	
	/**
	 * Hook that does nothing here. Subclasses override it and still call it first.
	 */
	public void respuestaDialogo(Object oRespuesta) throws Exception{}
	
}
