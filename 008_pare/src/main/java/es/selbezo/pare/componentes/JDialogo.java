package es.selbezo.pare.componentes;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.comunDlg.JComunDlg;
import es.selbezo.pare.re14.motor.FuncionesRenta;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Color;
import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

/**
 * Base modal dialog. Suffix, maximum, title flag, colour, help page and the two buttons are
 * static, so they are shared by every instance.
 */
public class JDialogo extends JDialog implements AEATAccionesDialogo{
	private static String sSufijo = "";
	private static int iMaximo = 0;
	private static boolean bCambiarTitulo = true;
	private boolean bEsDF = false;
	static final long serialVersionUID = 0; 
	private static Color mColorDialogo;
	private static String sHTMAyuda = "";
	private boolean isVisibleCalculadora = true;
	private boolean isVisibleAyuda = true;
	private boolean isVisibleCancelar = true;
	private boolean isVisibleOtroboton = false;
	private boolean isVisibleAol = false;
	private boolean isVisibleAceptar = true;
	public String textoBoton5 = "";
	public String textoAceptar = Aplicacion.getmResource().getString("boton.aceptar");
	
	private static JButton jBBoton1;
	private static JButton jBBoton2;
	
	private int ret = 0;

	
	public static final int RECHAZO = 10;
	public static final int VERIFICACION = 11;
	public static final int SI_NO_COPIA_CONYUGE = 12;
	public static final int CANCELAR_CONTINUAR = 13;
	public static final int ADVERTENCIA = 14;
	public static final int ACEPTAR_CANCELAR = 15;
	public static final int INFORMATIVO = 16;
	public static final int SI_NO_PREGUNTA = 17;
	public static final int CANCELAR = 1;
	public static final int CONTINUAR = 2;
	public static final int CORREGIR = 4;
	
	public void setEsDf(boolean bValor){
		bEsDF=bValor;
	}
	public boolean isDF(){
		return bEsDF;
	}

	public void restaurarValoresIniciales() throws ExceptionMotor {
	} // restaurarValoresIniciales
	
	
	public void liberaRecursos() throws ExceptionMotor {		
	} // liberaRecursos
	
	
	public void traducirEspecial() throws ExceptionMotor {
	} // traducirEspecial

	
	@Deprecated
	public void eliminarMotor() {
	} // eliminarMotor

	/**
	 * Retorna el motor de reglas de la aplicacion
	 * 
	 * @return Motor instanciado
	 */
	public static es.selbezo.pare.re11.motor.IMotor getMiMotor()
	{
		return Aplicacion.getMotorReglas();
	}
	
	

	/**
	 * Paquete de los diálogos del programa cuyas clases están en el paquete dado, para el diálogo
	 * indicado ("JDlgX" o "JDlgX~sufijo"): el del programa o, si el programa (2013) no tiene ese
	 * diálogo, el de 2014.
	 */
	public static String paqueteDialogos(String paquete, String dialogo) {
		String paqueteDialogos = paquete + ".gui.Dialogos.";
		try {
			Class.forName(paqueteDialogos + (dialogo.indexOf('~') != -1 ? dialogo.substring(0, dialogo.indexOf('~')) : dialogo));
			return paqueteDialogos;
		} catch (ClassNotFoundException e) {
			return "es.selbezo.pare.re14.gui.Dialogos.";
		}
	}

	public JDialogo() {
		super(Aplicacion.getInstancia(), true);
		// bCambiarTitulo is static, so this resets the flag for every dialog.
		this.setbCambiarTitulo(true);		
		
	} // Constructor

	public void constructor() throws ExceptionMotor {
		this.setbCambiarTitulo(true);
	}
	
	public JDialogo(Frame padre, boolean modal) throws ExceptionMotor {
		super(padre, modal);
		constructor();
	} // Constructor   
	

	public void pulsaTAB(KeyEvent evt) {
	}

	public void pulsaSHIFTTAB(KeyEvent evt) {
	}

	public void pulsaCTRLTAB(KeyEvent evt) {
	}
	
	/**
	 * Invoca accionAceptar de la clase [paquete de diálogos del ejercicio].[nombre del dialogo]Comun
	 * (es.selbezo.pare.comunDlg en 2014, es.selbezo.pare.comumDlg en 2013, o el de 2014 si 2013 no la tiene).
	 */
	@Override
	public boolean accionAceptar() throws NumberFormatException, ExceptionMotor, Exception {
	
			// Looks up <Constantes.getPaqueteDlgComun()>.<simple class name>Comun, e.g. "x.JDatos" maps to
			// "JDatosComun", which must have a public no-argument constructor and an
			// accountAceptar method returning Boolean.
			String sNombreActividad = this.getClass().getName();
			sNombreActividad = sNombreActividad.substring(sNombreActividad.lastIndexOf('.')+1);
			sNombreActividad += "Comun";
			// The static suffix is copied across before the call, so the companion class sees the
			// current value.
			JComunDlg.setsSufijo(JDialogo.getsSufijo());
			es.selbezo.pare.comumDlg.JComunDlg.setsSufijo(JDialogo.getsSufijo());
			
			//Invocamos el método
			Class<?> metohodcls;
			try {
				metohodcls = this.getClass().getClassLoader().loadClass(es.selbezo.pare.aplicacion.Constantes.getPaqueteDlgComun() + "." + sNombreActividad);
			} catch (ClassNotFoundException e) {
				// as paqueteDialogos: the program (2013) has no companion for this dialog, the 2014 one
				metohodcls = this.getClass().getClassLoader().loadClass("es.selbezo.pare.comunDlg." + sNombreActividad);
			}
			Method metho = metohodcls.getMethod("accionAceptar");
			Object inst = null;
			inst = metohodcls.getConstructor().newInstance();
			return ((Boolean)metho.invoke(inst));		
					
		}
	
	@Override
	public void accionCalculadora()throws ExceptionMotor{
		
	}
	
	@Override
	public void accionCancelar()throws ExceptionMotor{
		
	}

	public boolean accionCancelarValidando () throws ExceptionMotor
	{
		
		return true;//Simplemente valida siempre que si puede cancelar
	}

	
	@Override
	public void accionConsulta() throws ExceptionMotor{
		
	}
	
	
	@Override
	public void accionQuintoBoton() {
		
	}
	
		public static void setbCambiarTitulo(boolean bCambiarTitulo) {
			JDialogo.bCambiarTitulo = bCambiarTitulo;
		}
		public static boolean isbCambiarTitulo() {
			return bCambiarTitulo;
		}
		

		/**
		 * <p><p>
		 * @param sSufijo
		 *          el sSufijo a establecer.
		 */
		public static void setsSufijo(String sSufijo) {
			JDialogo.sSufijo = sSufijo;
		}

		/**
		 * <p>Devuelve el valor de sSufijo.</p>
		 * @return el sSufijo.
		 */

		public static String getsSufijo() {
		   return sSufijo;
		}

		/**
		 * <p>Devuelve el valor de iMaximo.</p>
		 * @return el iMaximo.
		 */

		public static int getiMaximo() {
		 return iMaximo;
		}

		public static void setiMaximo(int valor){
			iMaximo=valor;
		}
	/**
	 * <p>Reasigna el valor de colorDialogo.</p>
	 * <p><p>
	 * @param colorDialogo
	 *          el colorDialogo a establecer.
	 */
	public static void setColorDialogo(Color colorDialogo) {
		mColorDialogo = colorDialogo;
	}

	/**
	 * <p>Devuelve el valor de colorDialogo.</p>
	 * @return el colorDialogo.
	 */

	public static Color getColorDialogo() {
	   return mColorDialogo;
	}
	
	
	public void setVisibleAyuda(boolean isVisibleAyuda) {
		this.isVisibleAyuda = isVisibleAyuda;
	}

	/**
	 * <p>Devuelve el valor de visibleAyuda.</p>
	 * @return el visibleAyuda.
	 */
	
	public boolean isVisibleAyuda() {
	   return isVisibleAyuda;
	}

	/**
	 * <p>Reasigna el valor de visibleCalculadora.</p>
	 * <p><p>
	 * @param isVisibleCalculadora
	 *          el visibleCalculadora a establecer.
	 */
	public void setVisibleCalculadora(boolean isVisibleCalculadora) {
		this.isVisibleCalculadora = isVisibleCalculadora;
	}

	/**
	 * <p>Devuelve el valor de visibleCalculadora.</p>
	 * @return el visibleCalculadora.
	 */

	public boolean isVisibleCalculadora() {
	   return isVisibleCalculadora;
	}

	/**
	 * <p>Reasigna el valor de visibleotroboton.</p>
	 * <p><p>
	 * @param isVisibleOtroboton
	 *          el visibleotroboton a establecer.
	 */
	public void setVisibleOtroboton(boolean isVisibleOtroboton) {
		this.isVisibleOtroboton = isVisibleOtroboton;
	}

	/**
	 * <p>Devuelve el valor de visibleotroboton.</p>
	 * @return el visibleotroboton.
	 */

	public boolean isVisibleOtroboton() {
	   return isVisibleOtroboton;
	}
	
	/**
	 * <p>Reasigna el valor de visibleCancelar.</p>
	 * <p><p>
	 * @param isVisibleCancelar
	 *          el visibleCancelar a establecer.
	 */
	public void setVisibleCancelar(boolean isVisibleCancelar) {
		this.isVisibleCancelar = isVisibleCancelar;
	}

	/**
	 * <p>Devuelve el valor de visibleCancelar.</p>
	 * @return el visibleCancelar.
	 */

	public boolean isVisibleCancelar() {
	   return isVisibleCancelar;
	}


	
	/**
	 * <p>Devuelve el valor de visibleAceptar.</p>
	 * @return el visibleAceptar.
	 */

	public boolean isVisibleAceptar() {
	   return isVisibleAceptar;
	}
	
	public void setVisibleAceptar(boolean isVisibleAceptar) {
		this.isVisibleAceptar = isVisibleAceptar;
	}
	
	public static void setsHTMAyuda(String sHTMAyuda) {
		JDialogo.sHTMAyuda = sHTMAyuda;
	}
	
	/**
	 * <p>Devuelve el valor de sHTMAyuda.</p>
	 * @return el sHTMAyuda.
	 */

	public static String getsHTMAyuda() {
	   return sHTMAyuda;
	}
	
	/**
	 * <p>Reasigna el valor de jBBoton1.</p>
	 * <p><p>
	 * @param jBBoton1
	 *          el jBBoton1 a establecer.
	 */
	public static void setjBBoton1(JButton jBBoton1) {
		JDialogo.jBBoton1 = jBBoton1;
	}

	/**
	 * <p>Devuelve el valor de jBBoton1.</p>
	 * @return el jBBoton1.
	 */

	public static JButton getjBBoton1() {
	   return jBBoton1;
	}
	
	public static void setjBBoton2(JButton jBBoton2) {
		JDialogo.jBBoton2 = jBBoton2;
	}

	/**
	 * <p>Devuelve el valor de jBBoton2.</p>
	 * @return el jBBoton2.
	 */

	public static JButton getjBBoton2() {
	   return jBBoton2;
	}

	public void setVisibleAol(boolean isVisibleAol) {
		this.isVisibleAol = isVisibleAol;
	}

	public boolean isVisibleAol() {
		return isVisibleAol;
	}
	
	/***
	 * Vuelta de interaccion con la logica  
	 */
	public Object gestionaInteraccion(String sTipo, Object... aObjetos) throws Exception
	{
		try{
			// Type names are compared case-insensitively. "dialogo" takes a message, an option
			// code and, optionally, a third owner flag; other argument counts use the two-argument
			// form. Too few arguments fail with an index exception.
			if(sTipo.equalsIgnoreCase("dialogo"))
			{
				if(aObjetos.length==3){
					return dialogo(aObjetos[0].toString(),
						    Integer.parseInt(aObjetos[1].toString()), 
						    Boolean.parseBoolean(aObjetos[2].toString()) );
				}
				else{//Llama por defecto sin indicar owner
					return dialogo(aObjetos[0].toString(),
						    Integer.parseInt(aObjetos[1].toString()));
				}
			}
			else if(sTipo.equalsIgnoreCase("Mensaje"))
			{
			    // Shown as an advertencia; the user's choice is discarded and true is always
			    // returned.
			    dialogo(aObjetos[0].toString(), 
			       ADVERTENCIA);
				return true;
			}
			else if(sTipo.equalsIgnoreCase("confirmar"))
			{
				return dialogo (aObjetos[0].toString(), VERIFICACION);
			}
			else if(sTipo.toString().equalsIgnoreCase("confirmarRCAT"))
			{
				return dialogo (aObjetos[0].toString(), VERIFICACION);
			}
			else if(sTipo.equalsIgnoreCase("dameValorModulo"))
			{
				return new FuncionesRenta().dameValorModulo(Double.parseDouble(aObjetos[0].toString()),
						Double.parseDouble(aObjetos[1].toString()));
			}
			else if(sTipo.equalsIgnoreCase("dameVentModulo"))
			{				
				return new FuncionesRenta().dameVentModulo(Double.parseDouble(aObjetos[0].toString()), aObjetos[1].toString());
			}
			else if(sTipo.equalsIgnoreCase("refrescarEstadosSelConceptos"))
			{
				return new FuncionesRenta().refrescarEstadosSelConceptos();
			}
			else{
				throw new Exception("Interaccion desconocida...");
			}
		}
		catch(Exception e)
		{
			throw e;
		}	
		
	}
	
	/**
	 * Runs on the event thread directly; from any other thread it blocks until the dialog closes.
	 * The result passes through the ret field, so an ExceptionMotor inside gives the previous
	 * value of ret.
	 */
	protected int dialogo(String sMostrar, int iOpciones) 
			throws ExceptionMotor, InterruptedException, InvocationTargetException {
	    if (SwingUtilities.isEventDispatchThread()){
	        return muestraDialogo(sMostrar, iOpciones);
	    }
	    SwingUtilities.invokeAndWait(new Runnable() {
	    	public void run() {
	    		try {
					ret = muestraDialogo(sMostrar, iOpciones);
				} catch (ExceptionMotor e) {
					e.printStackTrace();
				}
	    	}
	    });
	    return ret ;
	}
	
	protected int dialogo(String sMostrar, int iOpciones, final boolean desparent) 
			throws ExceptionMotor, InterruptedException, InvocationTargetException {
		if (SwingUtilities.isEventDispatchThread()){
			return muestraDialogo(sMostrar, iOpciones, desparent );
		}
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				try {
					ret = muestraDialogo(sMostrar, iOpciones, desparent );
				} catch (ExceptionMotor e) {
					e.printStackTrace();
				}
			}
		});
		return ret ;
	}
   
	
	/**
	 * Codes 11 to 15 pick fixed message layouts and any other code, such as RECHAZO or
	 * INFORMATIVO, uses the default layout. Codes 11 to 13 also set icon 16.
	 */
	private int muestraDialogo(String sMostrar, int iOpciones) throws ExceptionMotor {
		JMensajesProperties msg = null;
		if(iOpciones == 11){
			int opcionIcono = 16;
			msg = new JMensajesProperties(30, sMostrar, 5);
			msg.setIcono( opcionIcono );
		}
		else if(iOpciones == 12){
			int opcionIcono = 16;
			msg = new JMensajesProperties(31, sMostrar, 8);
			msg.setIcono( opcionIcono );
		}
		else if(iOpciones == 13){
			int opcionIcono = 16;
			msg = new JMensajesProperties(21, sMostrar, 6);
			msg.setIcono( opcionIcono );
		}
		else if(iOpciones == 14){
			msg = new JMensajesProperties(sMostrar, 12);
		}
		else if(iOpciones == 15){
			msg = new JMensajesProperties(22, sMostrar, 2, 16);
		}
		else{
			msg = new JMensajesProperties(sMostrar, 11);
		}				
		ret = msg.muestraMensaje();
		return ret;
	}
	
	/**
	 * Same mapping as the two-argument form, except that code 15 has no branch here and falls to
	 * the default layout; the flag is passed on to each message.
	 */
	private int muestraDialogo(String sMostrar, int iOpciones, boolean desparent ) throws ExceptionMotor {
		JMensajesProperties msg = null;
		if(iOpciones == 11){
			int opcionIcono = 16;
			msg = new JMensajesProperties(30, sMostrar, 5, desparent);
			msg.setIcono( opcionIcono );
		}
		else if(iOpciones == 12){
			int opcionIcono = 16;
			msg = new JMensajesProperties(31, sMostrar, 8, desparent);
			msg.setIcono( opcionIcono );
		}
		else if(iOpciones == 13){
			int opcionIcono = 16;
			msg = new JMensajesProperties(21, sMostrar, 6, desparent);
			msg.setIcono( opcionIcono );
		}
		else if(iOpciones == 14){
			msg = new JMensajesProperties(sMostrar, 12, desparent);
		}
		else{
			msg = new JMensajesProperties(sMostrar, 11, desparent);
		}				
		ret = msg.muestraMensaje();
		return ret;
	}	
	
	
}
