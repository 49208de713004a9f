package es.selbezo.pare.componentes;

import com.aeat.Configuracion.RegEntrada;
import com.aeat.motorreglas.Motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.re11.gui.Dialogos.JDlgGestor;
import es.selbezo.pare.re11.gui.JPanelAscendientes;
import es.selbezo.pare.re11.gui.JPanelDInmAfecto;
import es.selbezo.pare.re11.gui.JPanelDInmAfectos;
import es.selbezo.pare.re11.gui.JPanelDescendientes;
import es.selbezo.pare.re11.motor.CalculosD;
import es.selbezo.pare.re11.motor.CalculosE1;
import es.selbezo.pare.re11.motor.CalculosE4;
import es.selbezo.pare.re11.motor.CalculosE5;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;
import es.selbezo.pare.re11.motor.FuncionesRentaComun;
import es.selbezo.pare.re11.motor.Validaciones;
import es.selbezo.pare.re11.motor.ValidacionesTablas;

import java.awt.event.KeyEvent;
import java.lang.reflect.Constructor;

import javax.swing.JFrame;
import javax.swing.JTextField;

/**
 * Text field with a side button that opens a dialog whose class name comes from the rule engine's
 * "lanza ventana" setting for the field. It also applies the IRPF-specific rules that decide
 * whether the dialog may open and how deleting a field cascades to related records.
 */
public class AEATLVIrpf extends AEATLanzaVentana 
{
	private static final long serialVersionUID = 1L;

	private boolean bLanzaVentana;
	
	private Declarantes dec= null;
	
	private boolean cerradoDlg = false;
	
	public AEATLVIrpf()
	{
		super();	
	}

	public AEATLVIrpf(boolean oculta)
	{
		super(oculta);
	}

	public AEATLVIrpf(boolean oculta,boolean esDesglose)
	{
		super(oculta,esDesglose);
	}

	@Override
	public JDialogo creaDlg() 
	{
		Object[] mParametrosContructor=super.mParametrosContructor;
		
		JDialogo jDialogo = null;
		
		Class clase;

		Constructor constructor;

		String sClase = "";

		dec=null;
		
		RegEntrada regEntrada = Aplicacion.getMotorReglas().obtenerCaracteristicasPartida(texto.getName());
		
		// Comprobamos si se puede mostrar el diálogo para este campo
		if(!puedomostrarDlg()) 
			return null;
		
		// Only settings ending in "#T" open a dialog. The part before those two characters names
		// the dialog class, resolved relative to the main frame's package plus ".gui.Dialogos.".
		if (regEntrada.getLanzaVentana().endsWith("#T")) 
		{
			this.bLanzaVentana=true;
			
			/*
			 * Obtenemos la clase del frame principal
			 */
			String sClaseFrame = JFrame.getFrames()[0].getClass().getName();
			// Uses the package of the first frame returned by JFrame.getFrames(). If no frame
			// exists yet, indexing [0] throws before the try block is reached.
			String sPackage = sClaseFrame.substring(0, sClaseFrame.lastIndexOf('.'));
			
			sClase = sPackage + ".gui.Dialogos.";
			sClase += regEntrada.getLanzaVentana().substring(0, regEntrada.getLanzaVentana().length() - 2);
	
			// Text after '~' is a suffix passed to JDialogo through a static setter, so it is
			// shared by every dialog. It is reset to "" when there is no '~' so a previous field's
			// suffix does not carry over.
			if(sClase.indexOf('~')!=-1){
				
				JDialogo.setsSufijo(sClase.substring(sClase.indexOf('~')+1));
				
				sClase = sClase.substring(0,sClase.indexOf('~'));
				
			}else{
				
				JDialogo.setsSufijo("");
			}
			
			
			try{
				if (Class.forName(sClase) == null) 	{
					throw new Excepcion();
				} else 
				{
					clase = Class.forName(sClase);
					/*
					 * Comprobamos si el contructor tiene paramtros, y si es asi los pasamos, si es posible
					 */
					if (mParametrosContructor != null) 
					{
						// Obtenemos un array con la clase de loas objetos pasados
						Class[] tiposArgs = new Class[mParametrosContructor.length];
						// A null argument leaves its type slot null. That slot is later passed to
						// isAssignableFrom, which throws NullPointerException; the catch below
						// logs it and no dialog is created.
						for (int i = 0; i < mParametrosContructor.length; i++) {
							if (mParametrosContructor[i] != null)
								tiposArgs[i] = mParametrosContructor[i].getClass();
							else
								tiposArgs[i] = null;

						}
		
						Constructor[] arraryContrusctor = clase.getConstructors();
						constructor = null;
						// Takes the first public constructor whose parameter count matches and
						// whose declared types accept each argument's runtime class. When only the
						// count fails, the candidate is cleared; when the types fail, it is kept.
						for (int i = 0; i < arraryContrusctor.length; i++) {
							constructor = arraryContrusctor[i];
							Class[] tiposParametrosConstructor = constructor.getParameterTypes();
							if (tiposParametrosConstructor.length == tiposArgs.length) {
								boolean mismosParametros = true;
								for (int n = 0; n < tiposArgs.length; n++) {
		
									if (!tiposParametrosConstructor[n].isAssignableFrom(tiposArgs[n])) {
										mismosParametros = false;
										break;
									}
								}
								if (mismosParametros)
									break;
							} else {
								constructor = null;
							}
		
						}
		
						// If the last constructor examined had a matching count but mismatched
						// types, it is still set here. newInstance then fails inside the try and
						// the error is logged.
						if (constructor == null || mParametrosContructor == null) {
							jDialogo = (JDialogo)clase.getConstructor(new Class[]{}).newInstance(new Object[]{});
						} else {
							jDialogo = (JDialogo)constructor.newInstance(mParametrosContructor);
						}
		
					} 
					else {
						jDialogo = (JDialogo)clase.getConstructor(new Class[]{}).newInstance(new Object[]{});
					}
				}
			}catch(Exception x){
				// Any loading or reflection failure is only logged, and jDialogo stays null.
				// ejecutaDialogo treats null as "do not open".
				AEATLogger.getLogger().fatal("\nerror cargando ventana "+sClase, x);
			}
		}
		
		/*
		 * Comprobamos si es un gestor, para establecer el en
		 * el procesado de la F1
		 */
		if(jDialogo!=null)
		{
			// This checks whether the dialog's class is a supertype of JDlgGestor, not a subtype.
			// esGestor is never reset to false in this class, so once set it stays set for later
			// dialogs.
			if(jDialogo.getClass().isAssignableFrom(JDlgGestor.class))
			{
				esGestor=true;
			}	
		}
		
		/*
		 * Eliminamos la referencia a la declaración
		 */
		dec=null;
		
		return jDialogo;
	}

	/**
	 * @return Returns the cerradoDlg.
	 */
	public boolean isCerradoDlg() {
		return cerradoDlg;
	}

	/**
	 * @param cerradoDlg The cerradoDlg to set.
	 */
	public void setCerradoDlg(boolean cerradoDlg) {
		this.cerradoDlg = cerradoDlg;
	}
	
	/**
	 * Decides whether the dialog may open for this field. It can show a message as a side effect,
	 * and it leaves dec holding the current declaration, which creaDlg clears afterwards.
	 */
	private boolean puedomostrarDlg(){
		
		if(cerradoDlg)
			return false;
			
		
		/*
		 * Si esta activo el modo accesible y el campo no es editable, no lo permitimos
		 */
		if(Aplicacion.isAccesible() && !texto.isEditable()){
		
			return false;
		}
		
		/*
		 * Cogemos la declaración en la que estamos situados si la hubiera
		 */
		dec=null;
		IMotor motorReglas = Aplicacion.getMotorReglas();
		
		try {
			
			// If the model interface is not a FuncionesRentaComun, the failure is logged and the
			// global engine is used with dec null.
			dec=((FuncionesRentaComun)motorReglas.getInterfazParaEjecutarFuncionesDelModelo()).cualDeclaracion();
			
			if (dec!=null){
				
				motorReglas = ((FuncionesRentaComun)motorReglas.getInterfazParaEjecutarFuncionesDelModelo()).irDeclaracion(dec);
				
			}else{
				
				motorReglas = Aplicacion.getMotorReglas();
			}
			
		} catch (Exception e1) {
			
			AEATLogger.getLogger().fatal(e1);
		}
				
		/*
		 * En la declaración conjunta no se muestran por código los datos
		 * salvo en los campos indicados
		 */
		String sName = this.texto.getName();
		
		// In a joint declaration on the family unit, only the listed fields may open a dialog. B13
		// shows the notice but is still allowed through; every other field is refused after the
		// notice.
		if(!FuncionesRenta.isBIndividual(motorReglas) && (dec!=null && dec.equals(Declarantes.UnidadFamiliar))){
				
			if(!sName.equals("Z8") && !sName.equals("Z9") && !sName.equals("Z10") && 
			   !sName.equals("Z11") && !sName.startsWith("NOMH") && !sName.equals("DNIAS") &&
			   !sName.equals("T756")){
				
				/*
				 * En B13 se muestra el mensaje pero se permite la visualización
				 */
				if(!sName.equals("B13")){
				
					new JMensajesProperties(Aplicacion.getmResource().getString("menu.conjuntas")).muestraMensaje();				
					return false;
				
				}else if(sName.equals("B13")){
					
					new JMensajesProperties(Aplicacion.getmResource().getString("menu.conjuntas")).muestraMensaje();		
					
				}
			}
		}
		
		/*
		 * Si CONTAIMINUS vale 2 y no está indicado el titular correspondiente,
		 * no se muestra el diálogo
		 */
		if(sName.equals("PPRONIF0") || sName.equals("PPROE0") || sName.equals("PPROA0")
				|| sName.equals("PPRONIF1") || sName.equals("PPROE1") || sName.equals("PPROA1")) {
		
			String titular = "";
			
			if(sName.equals("PPRONIF0") || sName.equals("PPROE0") || sName.equals("PPROA0")) {
				
				if(motorReglas.obtenerPartidaString("PPTIT0")!=null && 
						!motorReglas.obtenerPartidaString("PPTIT0").equals(""))
					
					titular=motorReglas.obtenerPartidaString("PPTIT0");
				
			}else {
				
				if(motorReglas.obtenerPartidaString("PPTIT1")!=null && 
						!motorReglas.obtenerPartidaString("PPTIT1").equals(""))

					titular=motorReglas.obtenerPartidaString("PPTIT1");
			}
			
			// An empty or missing CONTAIMINUS counts as 0. A non-numeric value throws
			// NumberFormatException out of this method.
			int total=0;
			
			if(motorReglas.obtenerPartidaString("CONTAIMINUS")!=null && 
					!motorReglas.obtenerPartidaString("CONTAIMINUS").equals(""))
				
				total=Integer.parseInt(motorReglas.obtenerPartidaString("CONTAIMINUS"));
			
			// When the count is 2, the holder of the row the field belongs to (index 0 or 1) must
			// be filled in before the dialog opens.
			if(total==2 && titular.equals("")) {
				
				new JMensajesProperties("100R356").muestraMensaje();
				
				return false;
			}
		}
		
		/*
		 * Si CONTAIALIM vale 2 y no está indicado el titular correspondiente,
		 * no se muestra el diálogo
		 */
		if(sName.equals("IPCNIF0") || sName.equals("IPCIMP0") || sName.equals("IPCNIF1") || sName.equals("IPCIMP1")) {
		
			String titular = "";
			
			if(sName.equals("IPCNIF0") || sName.equals("IPCIMP0")) {
					
				if(motorReglas.obtenerPartidaString("IPCT0")!=null && 
						!motorReglas.obtenerPartidaString("IPCT0").equals(""))
					
					titular=motorReglas.obtenerPartidaString("IPCT0");
				
			}else {
				
				if(motorReglas.obtenerPartidaString("IPCT1")!=null && 
						!motorReglas.obtenerPartidaString("IPCT1").equals(""))
					
					titular=motorReglas.obtenerPartidaString("IPCT1");
			}
			
			// Same rule as the CONTAIMINUS block above, applied to the IPC fields and CONTAIALIM.
			int total=0;
			
			if(motorReglas.obtenerPartidaString("CONTAIALIM")!=null && 
					!motorReglas.obtenerPartidaString("CONTAIALIM").equals(""))
				
				total=Integer.parseInt(motorReglas.obtenerPartidaString("CONTAIALIM"));
			
			if(total==2 && titular.equals("")) {
				
				new JMensajesProperties("100R356").muestraMensaje();
				
				return false;
			}
		}
					
		ValidacionesTablas vtabla = new ValidacionesTablas(motorReglas);
						
		// The final decision rests with the table occurrence-count check for this field.
		return vtabla.controlNumerodeOcurrencias(sName);
	}
		
		
	/**
	 * Key handling for the text field. F1 does nothing here, Delete/Backspace run the
	 * field-specific cascade deletes, and any other key opens the dialog instead of editing the
	 * text.
	 */
	@Override
	public void cuerpoFuncionkeyPressed(KeyEvent evento) 
	{		
		dec=null;
		
		IMotor motorReglas = Aplicacion.getMotorReglas();

		/* AYUDA: no lanza el diálogo */
		if (evento.getKeyCode() == KeyEvent.VK_F1) 
		{
		} 
		/* BORRAR */
		else if ((evento.getKeyCode() == KeyEvent.VK_DELETE) || (evento.getKeyCode() == KeyEvent.VK_BACK_SPACE)) 
		{
			/*
			 * Si esta activo el modo accesible y el campo no es editable, no hacemos nada
			 */
			if(Aplicacion.isAccesible()){
								
				if(!((JTextField)evento.getComponent()).isEditable())
					return;
			}	
			
			
			/*
			 * Al borrar E4AEP o E5ADE se borran también sus registros asociados
			 */
			if("E4AEP".equals(this.getName()) || "E5ADE".equals(this.getName())){
				
				int nInd=0;
				
				if("E4AEP".equals(this.getName())){
					
					// INDICE_E2 / INDICE_E3 must hold an integer. Empty or missing values make
					// parseInt throw.
					nInd=(Integer.parseInt(motorReglas.obtenerPartidaString("INDICE_E2")));
				
				}else{
							
					nInd=(Integer.parseInt(motorReglas.obtenerPartidaString("INDICE_E3")));
				}

				/*
				 * Solo hacemos las validaciones si realmente hay registros metidos
				 */
				if((nInd>0)){
					
					JMensajesProperties x=new JMensajesProperties(22,"100P001",2,16);

					/*
					 * Si queremos borrarlas de verdad
					 */
					if(x.muestraMensaje()==0){
						
						texto.setText("");
						motorReglas.partidaModificada(texto.getName(),"");
						
						try {
							
							dec=((FuncionesRentaComun)motorReglas.getInterfazParaEjecutarFuncionesDelModelo()).cualDeclaracion();

						} catch (Exception e1) {
							
							AEATLogger.getLogger().fatal(e1);
						}
						
						CalculosE1 calE1=new CalculosE1(motorReglas);		
						CalculosE4 calE4=new CalculosE4(motorReglas);		
						CalculosE5 calE5=new CalculosE5(motorReglas);
						
						if("E4AEP".equals(this.getName())){
												
							Validaciones val=new Validaciones(motorReglas);

							val.borrarBorrandoEnConjunta(dec,"INDICE_E2","E2REGESTOBJ/DATO");	
							
							// The flag on calE1 is set after the matching records are deleted and
							// before the E4 or E5 recalculation runs.
							calE1.setbVienedeA(true);
						
							calE4.calculosE4("true");
							
						}else{
														
							Validaciones val=new Validaciones(motorReglas);

							val.borrarBorrandoEnConjunta(dec,"INDICE_E3","E3REGESTAGR/DATO");

							calE1.setbVienedeA(true);
							
							calE5.calculosE5("true");
						}
						
					}else{
						
						return;
					}	
				}
			}

			/*
			 * Teniendo en cuenta el nombre, vemos a ver si tenemos que realizar algun
			 * reset y después que hacer
			 */
			if( this.getName().startsWith("NOMH_H")){
	
				/*
				 * Hay que enviar un mensaje
				 */
				JMensajesProperties m=new JMensajesProperties("100I007",16);
					
				m.muestraMensaje();
			}
			
			
			/*
			 * Si el campo lanza ventana, tratamos el borrado según el campo
			 */
			if(this.bLanzaVentana || motorReglas.obtenerCaracteristicasPartida(texto.getName()).getLanzaVentana().endsWith("#T")){
							
				// The INDICE_D index is read before the parent record is removed, so
				// borrarRestoTitulares receives the index as it was before the delete.
				if("TITD".equals(this.getName())){
								

					/*
					 * Hay que borrar en cascada
					 */
					texto.setText("");
					motorReglas.partidaModificada(texto.getName(),"");
					
					String sIndice=motorReglas.obtenerPartidaString("INDICE_D");
		
					/*
					 * Borramos el registro padre 
					 */
					motorReglas.borrarRegistro("INMAFECTO/DATO");
					
					/*
					 * Borramos los inmuebles afectos que toquen
					 */						
					CalculosD cd= new CalculosD(motorReglas);
					
					cd.borrarRestoTitulares(sIndice);
					
					((JPanelDInmAfectos)(((JPanelDInmAfecto)getParent()).getParent().getParent())).cargar();
				}
				
				if("DNIAS".equals(getName())){
					
					if(!texto.getText().equals("")){
						
						JMensajesProperties x=new JMensajesProperties(22,"100P380",2,16);

						/*
						 * Si queremos borrarlas de verdad
						 */
						if(x.muestraMensaje()==0){
						
							/*
							 * Guardamos la clave activa para volver a ella tras borrar el registro
							 */
							long l=0;
							
							// The active key is saved first because the panel reload changes the
							// position. After reloading, the cursor is moved back to the saved
							// key.
							l=motorReglas.obtenerClaveActiva("ASCENDIENTES/ASCENDIENTE");
								
							motorReglas.borrarRegistro("ASCENDIENTES/ASCENDIENTE");
						
							((JPanelAscendientes)this.getParent().getParent().getParent()).cargar();
										
							motorReglas.move("ASCENDIENTES/ASCENDIENTE",l);
							
						}						
					}					
				}
				
				if("NOMH".equals(getName())){
					
					if(!texto.getText().equals("")){
						
						JMensajesProperties x=new JMensajesProperties(22,"100P381",2,16);

						/*
						 * Si queremos borrarlas de verdad
						 */
						if(x.muestraMensaje()==0){							
						
							/*
							 * Guardamos la clave activa para volver a ella tras borrar el registro
							 */
							long l=0;
							
							l=motorReglas.obtenerClaveActiva("DESCENDIENTES/HIJO");
							
							motorReglas.borrarRegistro("DESCENDIENTES/HIJO");
						
							((JPanelDescendientes)this.getParent().getParent().getParent()).cargar();
							
							motorReglas.move("DESCENDIENTES/HIJO",l);
						}					
					}	
				}						
				
				//Vamos a diferenciar entre los boolean y el resto
				if(motorReglas.obtenerCaracteristicasPartida(texto.getName()).getTipoDato().equalsIgnoreCase("Logico")){
					
					evento.setKeyCode(0);
							
					this.ejecutaDialogo();
				}
				
			}

		}
		/* CONSUME LA GESTION POR DEFECTO */
		else 
		{
			/*
			 * Evitamos lanzar el diálogo al pulsar CONTROL, SHIFT, ALT, ALT GR, TAB o INTRO,
			 * o si se mantiene pulsado CONTROL o ALT
			 */
			if ("E4AEP".equals(this.getName()))
			{
				/*
				 * En este campo solo el intro o el tab lanzan la ventana
				 */
				if (evento.getKeyCode() == KeyEvent.VK_ENTER || evento.getKeyCode() == KeyEvent.VK_TAB)
				{
					ejecutaDialogo();
				}
			} 
			else if (evento.getKeyCode() != KeyEvent.VK_CONTROL && 
					 evento.getKeyCode() != KeyEvent.VK_SHIFT && 
					 evento.getKeyCode() != KeyEvent.VK_ALT &&
					 evento.getKeyCode() != KeyEvent.VK_TAB &&
					 evento.getKeyCode() != KeyEvent.VK_ENTER &&
					 evento.getKeyCode() != KeyEvent.VK_ALT_GRAPH &&
					 !(Teclado.isPressed(KeyEvent.VK_CONTROL) || Teclado.isPressed(KeyEvent.VK_ALT)) )
			{
				// Consumed so the typed character never reaches the text field; the value only
				// comes from the dialog.
				evento.consume();
				ejecutaDialogo();
			}
		}
	}

	@Override
	public boolean getError() {
		return mlComponentes.getError();
	}

	@Override
	public boolean tieneContenido() {
		return mlComponentes.tieneContenido();
	}
}
