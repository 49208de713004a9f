/*
 * Keeps every loaded model and every live session in static concurrent maps keyed by alias and by
 * session id, creates sessions against registered models and hands them back by id. When a
 * positive swap timeout is configured, a background thread serializes sessions idle longer than
 * that timeout and leaves a placeholder entry without a model; getSesion recognises such an entry
 * and restores it on next access. init must run first because it creates both maps. A later init
 * replaces them for every instance, since they are static. dispose tears down the thread, then
 * sessions, then models, then the lazily built helper objects.
 */
package es.selbezo.pftw.mtrc.imp.motor;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.IMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.IModelo;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesionExtendida;
import es.selbezo.pftw.mtrc.api.procesadorReglas.IFunciones;
import es.selbezo.pftw.mtrc.api.procesadorReglas.IGestionReglas;
import es.selbezo.pftw.mtrc.api.procesadorReglas.IOperaciones;
import es.selbezo.pftw.mtrc.api.puente.IGestionOperaciones;
import es.selbezo.pftw.mtrc.imp.motor.modelo.Modelo;
import es.selbezo.pftw.mtrc.imp.motor.modelo.sesion.Sesion;
import es.selbezo.pftw.mtrc.imp.motor.modelo.sesion.SesionCloned;
import es.selbezo.pftw.mtrc.imp.procesadorReglas.Comprobaciones;
import es.selbezo.pftw.mtrc.imp.procesadorReglas.Funciones;
import es.selbezo.pftw.mtrc.imp.procesadorReglas.GestionReglas;
import es.selbezo.pftw.mtrc.imp.procesadorReglas.Operaciones;
import es.selbezo.pftw.mtrc.imp.puente.GestionOperaciones;
import es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtiles;
import es.selbezo.pftw.mtrc.imp.utilidades.Serializer;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * <p>Title: T&iacute;tulo: Motor</p>
 * <p>Description: Motor de reglas de negocio</p>
 */


public class Motor implements IMotor {


	/**Identificador de Clase para la serializacion*/
	private static final long serialVersionUID=6533435000598870529L;


	///////////////////////////////////////////////////////
	//**********************************************
	//*****	DATOS PARA EL SWAPEO DE SESIONES
	protected int           timeOutSwap = 0;
	/**
	 * Started by init only when timeOutSwap is positive and left null otherwise, which is why
	 * dispose checks it before stopping it.
	 */
	protected HiloSwapThread hiloSwap = null;
	///////////////////////////////////////////////////////

	///////////////////////////////////////////////////////
	//**********************************************
	//*****	LISTA DE MODELOS CARGADOS EN MEMORIA
	private static volatile ConcurrentMap<String,IModelo>    listaModelosDisponibles = null;

	///////////////////////////////////////////////////////
	//**********************************************
	//*****	LISTA DE SESIONES
	private static volatile ConcurrentMap<String,ISesion>    listaSesiones = null;



	///////////////////////////////////////////////////////
	//**********************************************
	//*****	CLASES OPERATIVAS
	private IGestionOperaciones		claseGestionOperaciones=null;
	/**
	 * Each helper below is built on first request by its getter and reused until dispose nulls it,
	 * after which the getter builds a fresh one.
	 */
	private IGestionReglas					claseGestionReglas=null;
	private Comprobaciones					claseComprobaciones=null;
	private Funciones								claseFunciones=null;





	///////////////////////////////////////////////////////
	//**********************************************
	//*****	Funciones de Inicializacion y terminacion del motor
	public Motor() { }


	/**
	 * parametros[0] is the swap timeout in milliseconds, compared in checkSwap against differences
	 * of currentTimeMillis. A null array, a null element or a non-Integer fails inside the inner
	 * try, so the timeout falls back to 0 with only a warning and the motor starts without
	 * swapping.
	 */
	public void init(Object[] parametros) throws ExceptionMotor {
		try {
			listaModelosDisponibles=
			new ConcurrentHashMap<String, IModelo>();
			listaSesiones=new ConcurrentHashMap<String, ISesion>();
			try {
				// For example 60000 makes a session untouched for over a minute eligible on the
				// thread's next two-second check.
				timeOutSwap=(Integer)parametros[0];
				if(timeOutSwap>0){
					hiloSwap=new HiloSwapThread(this);
					hiloSwap.start();
				}
			} catch (Exception ex) {
				timeOutSwap=0;
				FuncionesUtiles.getFuncionesUtiles().muestraAviso("No se pudo establecer timeoutSwap...");
			}
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}

	/**
	 * Stops the swap thread before touching sessions so that checkSwap does not replace entries
	 * while they are being disposed.
	 */
	public void dispose() throws ExceptionMotor {
		try {
			if(hiloSwap!=null){hiloSwap.dispose();hiloSwap=null;};
			{ //*** BORRA TODAS LAS SESIONES ACTIVAS
				Iterator iteSesiones=listaSesiones.keySet().iterator();
				ISesion aux;
				while(iteSesiones.hasNext()){
					// The map's key iterator is weakly consistent, so a key may already be removed
					// by the time get runs; hence the null check.
					aux=listaSesiones.get(iteSesiones.next());
					if(aux!=null) aux.dispose(); //****** Esto liberara tambi&eacute;n los objetos de trabajo
				}
				listaSesiones.clear();
			}

			{ //*** BORRA TODOS LOS MODELOS ACTIVOS
				// Models go after sessions because live sessions hold references to their model.
				Iterator iteModelos=listaModelosDisponibles.keySet().iterator();
				while(iteModelos.hasNext()){
					listaModelosDisponibles.get(iteModelos.next()).dispose(); //****** Esto liberara tambi&eacute;n los objetos de trabajo
				}
				listaModelosDisponibles.clear();
			}

			//*** LIBERA LAS CLASES DE TRABAJO
			if(claseFunciones!=null){claseFunciones.dispose();claseFunciones=null;};
			if(claseComprobaciones!=null){claseComprobaciones.dispose(); claseComprobaciones=null;};
			if(claseGestionOperaciones!=null){claseGestionOperaciones.dispose(); claseGestionOperaciones=null;};
			if(claseGestionReglas!=null){claseGestionReglas.dispose(); claseGestionReglas=null;};

		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}

	public ISesion getSesion(String idSesion,String aliasModelo) throws Exception {
		return getSesion(idSesion,aliasModelo,false);
	}

	/**
	 * yaRecuperada limits restoration to one attempt. A found entry without a model is a swap
	 * placeholder, so the first call unswaps and retries with true. If unSwap failed, it only
	 * logged a warning, the entry still lacks a model and the call falls through to the exception.
	 */
	protected ISesion getSesion(String idSesion,String aliasModelo,boolean yaRecuperada) throws Exception {
		ISesion aux=listaSesiones.get(idSesion); //****** La busca por si la habia en memoria
		if(aux!=null){
			if(aux.getModelo()!=null){  //Se aseguro que cuelga de un modelo
				return aux; //Sesion localizada
			} else {
								 //Si se encontro pero es un swap sin modelo asociado
				if(!yaRecuperada){ //Si no se recupero ya, la recuperamos ahora y relanzamos la busqueda
					unSwap(idSesion, aliasModelo);
					return getSesion(idSesion,aliasModelo,true);
				}
			}
		}
		//******* CASO EN EL QUE NO SE ENCONTRO SESION O SE ENCONTRO PERO ESTA INCOMPLETA (Y NO SE PUDO RECUPERAR)
		throw new Exception("Sesion "+idSesion+" no encontrada!!!");
	}


	public ISesion getSesion() throws Exception{
				// Only succeeds when exactly one session exists. With zero or two or more sessions
				// it throws.
				if(listaSesiones.size()==1){ //*** Si solo tuviese una sesion
					Iterator iteSesiones=listaSesiones.keySet().iterator();
					if(iteSesiones.hasNext()){
						String aux2=(String)iteSesiones.next();
						// Goes through the id and alias lookup instead of returning the entry
						// directly, so a swapped placeholder is restored before being returned.
						return getSesion(listaSesiones.get(aux2).getId(), listaSesiones.get(aux2).getAliasModelo()); //*** Devuelve la sesion
					}
				}
				throw new Exception("Sesion no encontrada o existe mas de una sesion!!!");
			}

	protected boolean existeSesion(String idSesion) throws Exception {
		ISesion aux=listaSesiones.get(idSesion);
		return (aux!=null);
	}

	/**
	 * The model must be registered under its alias as an exact map key, unlike the
	 * case-insensitive scan in getModelo.
	 */
	public synchronized String addSesion(IModelo modelo) throws Exception {
		try {
			if (listaModelosDisponibles.containsKey(modelo.getAlias())) {
				String idNuevaSesion="";

				// The id is the current millisecond time. If it is already taken, the loop waits
				// 45 ms and takes a new reading, so each new id differs from every id in the map.
				idNuevaSesion=String.valueOf(System.currentTimeMillis());

				while(existeSesion(idNuevaSesion)) {
					Thread.sleep(45);
					idNuevaSesion=String.valueOf(System.currentTimeMillis());
				};

				Sesion nuevaSesion=new Sesion();

				// Sesion.init receives this motor, the model and the new id, in that order.
				Object[] datosInit=new Object[3];
				datosInit[0]=this;
				datosInit[1]=modelo;
				datosInit[2]=idNuevaSesion;
				nuevaSesion.init(datosInit);
				listaSesiones.put(idNuevaSesion,nuevaSesion);
				return nuevaSesion.getId();
			} else
				throw new Exception ("Modelo no encontrado!!!");
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * The session is disposed before it is removed from the map. An unknown id throws instead of
	 * being ignored.
	 */
	public synchronized void disposeSesion(String idSesion) throws Exception {
		try {
			if(listaSesiones.get(idSesion)!=null) {
				listaSesiones.get(idSesion).dispose();
				//**** LA QUITAMOS DE LA LISTA DE SESIONES ACTIVAS
				listaSesiones.remove(idSesion);
			} else
				throw new Exception("Sesion "+idSesion+" no encontrada!!!");
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Refuses while any session's model alias matches ignoring case. Swap placeholders have no
	 * model, so they do not block removal. The deletion step below then looks the alias up as an
	 * exact key.
	 */
	public void disposeModelo(String alias) throws Exception {
		try { //****** COMPRUEBA SI LOS MODELOS ESTAN EN USO
			Iterator keys=listaSesiones.keySet().iterator();
			Object key=null;
			ISesion tempSesion;
			while(keys.hasNext()){
				tempSesion=listaSesiones.get(keys.next());
				if(tempSesion!=null && tempSesion.getModelo()!=null && tempSesion.getModelo().getAlias().equalsIgnoreCase(alias)){
					throw new Exception("Sesion ["+tempSesion.getId()+"] esta asociada a este modelo, no se puede eliminar...");
				}
			};
			tempSesion=null;
		} catch (Exception e) {
			throw e;
		}
		try {//****** BORRA EL MODELO SI ESTA PRESENTE
			if (listaModelosDisponibles.containsKey(alias)){
				listaModelosDisponibles.get(alias).dispose();
				listaModelosDisponibles.remove(alias);
			}else
				throw new Exception ("Modelo no encontrado!!!");
		} catch (Exception ex) {
			throw ex;
		}
	}

	public void addModelo(IModelo modelo) throws Exception {
		// existeModelo matches either the alias or the full jar name ignoring case, so a new model
		// colliding on either one is rejected.
		if(existeModelo(modelo.getAlias(),modelo.getNombreCompletoJar())) throw new Exception("Alias o Modelo ya existe!!!");
		listaModelosDisponibles.put(modelo.getAlias(),modelo);
	}

	/**
	 * Renames the given model object itself and stores it under the new alias with no duplicate
	 * check. put overwrites any model already under that alias.
	 */
	public void addModeloClonado(String aliasModelo, IModelo ModeloBase) throws Exception {
		((Modelo)ModeloBase).setAlias(aliasModelo);
		listaModelosDisponibles.put(aliasModelo,ModeloBase);
	}


	public void addModelo(String alias,Object[] infoModelo) throws Exception {
		if(alias==null || alias.length()==0) {
			throw new Exception("Indique alias...");
		}else {
			if(existeModelo(alias,"")) throw new Exception("Alias o Modelo ya existe!!!");
			// The alias is appended as the last init parameter. For example, a two-element
			// infoModelo becomes three elements, with the alias at index 2.
			Object[] infoModelo2 = Arrays.copyOf(infoModelo, infoModelo.length + 1);
			infoModelo2[infoModelo2.length-1]=alias;
			IModelo mod=new Modelo();
			mod.init(infoModelo2);
			listaModelosDisponibles.put(alias, mod);
		}
	}



	/**
	 * Any exception from getModelo, including the not-found ones, is turned into false.
	 */
	protected boolean existeModelo(String alias, String nombreJar) throws Exception {
		try {getModelo(alias,nombreJar);return true;} catch (Exception e) { return false; }
	}

	/**
	 * Linear scan in which an empty string disables that criterion. Within each model the alias is
	 * tested before the jar name. When both are empty, nothing can match and the generic not-found
	 * exception is thrown.
	 */
	protected IModelo getModelo(String alias, String nombreJar) throws Exception {
		try { //******* INTENTA RECUPERAR UN MODELO EN BASE AL ALIAS BUSCADO O AL NOMBRE DEL JAR COMPLETO
			Object keys=null;
			keys=listaModelosDisponibles.keySet().iterator();
			IModelo modeloActual;
			while(((Iterator)keys).hasNext()){
				modeloActual=listaModelosDisponibles.get(((Iterator)keys).next());
				if(alias.length()>0 && modeloActual.getAlias().equalsIgnoreCase(alias)){
					return modeloActual;
				}else if(nombreJar.length()>0 && modeloActual.getNombreCompletoJar().equalsIgnoreCase(nombreJar)){
					return modeloActual;
				}
			};
			if(alias.length()>0){
				throw new Exception("Modelo "+alias+" no encontrado!!!");
			} else if(nombreJar.length()>0){
				throw new Exception("Modelo en "+nombreJar+" no encontrado!!!");
			} else {
				throw new Exception("Modelo no encontrado!!!");
			}
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Looks up by alias alone, since the empty jar name disables the jar criterion.
	 */
	public IModelo getModelo(String alias) throws Exception {
		return getModelo(alias,"");
	}


	public IGestionOperaciones getClaseGestionOperaciones() throws ExceptionMotor {
		if(claseGestionOperaciones==null) {
			claseGestionOperaciones=new GestionOperaciones();
			claseGestionOperaciones.init(new Object[0]);
		}
		return claseGestionOperaciones;
	}

	public IGestionReglas getClaseGestionReglas() throws ExceptionMotor {
		if(claseGestionReglas==null) {
			claseGestionReglas=new GestionReglas();
			claseGestionReglas.init(new Object[]{this});
		}
		return claseGestionReglas;
	}

	public Comprobaciones getClaseComprobaciones() throws ExceptionMotor {
		if(claseComprobaciones==null) {
			claseComprobaciones=new Comprobaciones();
			claseComprobaciones.init(new Object[0]);
		}
		return claseComprobaciones;
	}

	public IFunciones getClaseFunciones() throws ExceptionMotor {
		if(claseFunciones==null) {
			claseFunciones=new Funciones();
			claseFunciones.init(new Object[]{this});
		}
		return claseFunciones;
	}

	/**
	 * Not cached in a field, unlike the other helpers; each call delegates to
	 * Operaciones.getOperacionesWrapper.
	 */
	public IOperaciones getClaseOperaciones() throws ExceptionMotor{
		return Operaciones.getOperacionesWrapper();
	}

	public int getTimeOutSwap() { return timeOutSwap; }


	/**
	 * Acts only on an entry carrying swap info. It reads the SesionCloned back through a
	 * Serializer named after the session id, wraps it in a new Sesion bound to this motor and the
	 * model found by alias, and replaces the map entry. Any failure is only logged.
	 */
	public void unSwap(String idSesion, String aliasModelo) {
		try {
			ISesion aux=listaSesiones.get(idSesion);
			if(aux!=null && ((ISesionExtendida)aux).getInfoSwap()!=null){
				FuncionesUtiles.getFuncionesUtiles().muestraInfoDebug("UNSWAP DE "+idSesion);
				Serializer ser=new Serializer(String.valueOf(idSesion));
				ISesion aux2=new Sesion(((SesionCloned)ser.recuperaObjeto(((ISesionExtendida)aux).getInfoSwap())),this,getModelo(aliasModelo));
				listaSesiones.put(idSesion, aux2); //Asigna la sesion recuperada
				aux2=null;
			}
			aux=null;
		} catch (Exception e) {
			FuncionesUtiles.getFuncionesUtiles().muestraAviso(e,"No se pudo hacer UnSwap de "+idSesion+"...");
		}
	}


	/**
	 * For each session not already swapped whose last access is older than timeOutSwap, for
	 * example 70000 ms against a 60000 timeout, it saves a SesionCloned copy, replaces the entry
	 * with a placeholder and disposes the original. An exception stops the current pass and is
	 * only logged.
	 */
	public void checkSwap() {
		try {
			Iterator iteSesiones=listaSesiones.keySet().iterator();
			ISesion aux2;
			String swapInfo=null;
			while(iteSesiones.hasNext()){
				aux2=listaSesiones.get(iteSesiones.next());
				if(aux2!=null && ((ISesionExtendida)aux2).getInfoSwap()==null && (System.currentTimeMillis()-aux2.getUltimoAccesoTimeStamp()>timeOutSwap)){
					FuncionesUtiles.getFuncionesUtiles().muestraInfoDebug("SWAP DE "+aux2.getId());
					Serializer aux3=new Serializer(String.valueOf(aux2.getId()));
					 swapInfo=aux3.guardaObjeto(new SesionCloned((Sesion)aux2));//****** GUARDA LA SESION PARA SU POSTERIOR RECUPERACION
					// The placeholder carries only the swap info string and no model, which is how
					// getSesion and unSwap later recognise it.
					listaSesiones.put(aux2.getId(), new Sesion(swapInfo));	 //Lo reemplaza por una version portable
					aux2.dispose();aux2=null;
				}

			}
		} catch (Exception e) {
			FuncionesUtiles.getFuncionesUtiles().muestraAviso(e,"No se pudo hacer Swap...");
		}
	}


	/**
	 * Low-priority polling thread that calls checkSwap on the motor it was given every two
	 * seconds.
	 */
	class HiloSwapThread extends Thread implements Serializable {

		/**
	 * ID generado para la serializacion de objetos
	 */
	private static final long serialVersionUID = 4194376548577755759L;

		boolean stop=false;
		IMotor  motor=null;
		public HiloSwapThread(IMotor m){
			motor=m;
			this.setPriority(Thread.MIN_PRIORITY);
		}

		/**
		 * Does not interrupt the thread. The flag is seen only on the next loop pass, so the
		 * thread may need up to one sleep of about two seconds to end.
		 */
		public void dispose(){stop=true;motor=null;}


		/**
		 * The stop flag is turned into an InterruptedException so that stopping and a real
		 * interrupt during sleep leave through the same return. Any other exception is logged and
		 * the outer loop restarts polling.
		 */
		public void run(){
			while(true){ //*** Sigue comprobando tras un error que no sea de interrupcion
				try {
					while(true){
							 if(stop){throw new InterruptedException();}
							 else{sleep(2000);
							 if(motor!=null)motor.checkSwap();}
						 }
				} catch (InterruptedException ex) {
					return;
				} catch (Exception ex) {
					FuncionesUtiles.getFuncionesUtiles().muestraError(ex);
				}
			}
		}

	}

}
