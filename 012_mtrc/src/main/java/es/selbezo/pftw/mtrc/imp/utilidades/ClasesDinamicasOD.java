/*
 * Loads classes from binaries stored in the database and creates a validator and a chain of rule
 * objects from them. Validator binaries are read from ApPf12Validador rows for the configuration
 * key, and each class named by the "ClaseValidador" option is loaded from all of them through
 * dameClase. Rule classes come from ApPf05Regla rows, each loaded from its own binary and linked
 * with setSiguienteClaseDeReglas. Errors are wrapped in ExceptionMotor unless they already are
 * one.
 */
package es.selbezo.pftw.mtrc.imp.utilidades;

import es.selbezo.pftw.mtrc.api.configuracion.IGestorConfiguracion;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.IValidador;
import es.selbezo.pftw.mtrc.api.procesadorReglas.IReglas;
import es.selbezo.pftw.mtrc.api.utilidades.ClassLoaderFromBytes;
import es.selbezo.pftw.mtrc.api.utilidades.IGestorDatosOpciones;
import es.selbezo.pftw.mtrc.jpa.ApPf05Regla;
import es.selbezo.pftw.mtrc.jpa.ApPf12Validador;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * ClasesDinamicasOD
 */
public final class ClasesDinamicasOD implements Serializable {
	
	/**
	 * serialVersionUID
	 */
	private final static long serialVersionUID = 4279512140627444617L;
	
	/**
	 * instanciaClasesDinamicasOD
	 */
	private static ClasesDinamicasOD instanciaClasesDinamicasOD = null;
		
	/**
	 * getInstanciaClasesDinamicasOD
	 * @return ClasesDinamicasOD
	 */
	public static ClasesDinamicasOD getInstanciaClasesDinamicasOD(){
	
		// One shared instance, created on the first call; the class has no instance fields, so
		// every caller can use it.
		if (ClasesDinamicasOD.instanciaClasesDinamicasOD == null){
			
			ClasesDinamicasOD.instanciaClasesDinamicasOD = new ClasesDinamicasOD();
		}
		
		return ClasesDinamicasOD.instanciaClasesDinamicasOD;
	}
	
	/**
	 * ClasesDinamicasOD
	 */
	private ClasesDinamicasOD(){}
	

	/**
	 * getListadoBinarios
	 * @param Object emObject
	 * @param String modKeyBBDD
	 * @return List<Object>
	 * @throws ExceptionMotor
	 */
	public List<Object> getListadoBinarios(Object emObject,String modKeyBBDD) throws ExceptionMotor{
	
		// The argument must be an EntityManager; this cast sits outside any try, so a
		// ClassCastException reaches a direct caller unwrapped.
		return this.getListadoBinarios((EntityManager)emObject,modKeyBBDD);
	}
	
	/**
	 * getListadoBinarios
	 * @param em
	 * @param modKeyBBDD
	 * @return List<Object>
	 * @throws ExceptionMotor
	 */
	public List<Object> getListadoBinarios(EntityManager em,String modKeyBBDD) throws ExceptionMotor{
	
		try{
	
			List<Object> lista = new ArrayList<Object>();
			// The entity name is built from the class name and the key is bound as a parameter, so
			// all rows whose id.modKey equals modKeyBBDD are returned.
			Query q = em.createQuery("SELECT e FROM "+ApPf12Validador.class.getName()+" e where e.id.modKey = :clave");
			q.setParameter("clave",modKeyBBDD);
			
			List<?> resultados = q.getResultList();
			
			if(resultados.size()>0){
			
				for(ApPf12Validador regValidador:(List<ApPf12Validador>)resultados){
					
					//Agrego el binario a la lista de binarios
					lista.add(regValidador.getMtrrDatos());
				}
			}
	
			return lista;
			
		}catch (Exception e){
			
			throw new ExceptionMotor(e);
		}
	}

	/**
	 * dameClase
	 * @param cargadorPadre
	 * @param strNombreClase
	 * @param listaBinarios
	 * @return Class
	 * @throws ExceptionMotor
	 */
	public Class<?> dameClase(ClassLoader cargadorPadre,String strNombreClase,List<Object> listaBinarios) throws ExceptionMotor{

		try{

			// Slashes become dots and surrounding spaces are trimmed, so " a/b/Clase " loads
			// a.b.Clase; true makes the class initialize as it is loaded.
			return Class.forName(strNombreClase.replace('/','.').trim(), true, ClassLoaderFromBytes.getClassLoaderFromBytes(this.getClass().getClassLoader(),listaBinarios));
			
		}catch (Exception e){
			
			throw new ExceptionMotor(e);
		}
	}
	
	/**
	 * obtenValidador
	 * @param emObject
	 * @param gestorConfiguracion
	 * @param cargadorPadre
	 * @param gestorDatosOpciones
	 * @return IValidador
	 * @throws ExceptionMotor
	 */
	public IValidador obtenValidador(Object emObject,IGestorConfiguracion gestorConfiguracion,ClassLoader cargadorPadre,IGestorDatosOpciones gestorDatosOpciones) throws ExceptionMotor{
		
		IValidador validador = null;
		
		try{
			
			List<Object> listadoBinarios= this.getListadoBinarios(emObject,gestorConfiguracion.getModKeyBBDD());
			
			//Se obtiene la/s clase/s del validador
			validador= null;
			
			IValidador auxValidador = null;
			
			List<String> listaClases = gestorDatosOpciones.getOpcion("ClaseValidador");
			
			// A null option list ends in an exception, and an empty one is reported as
			// ExceptionMotor with a fixed message.
			if(listaClases.size()>0){
			
				Class<?> claseGeneradaAux = null;
				
				int contadorValidadores = 0;
				
				for (String strNombreClase:listaClases){
					
					claseGeneradaAux= this.dameClase(cargadorPadre,strNombreClase,listadoBinarios);
					
					try{
						
						auxValidador=(IValidador)claseGeneradaAux.newInstance();
						
						// Only the first successful instance is kept, and failures don't advance
						// the counter: for [A, B, C] where A is not an IValidador, the result is
						// B, while C is still created and its constructor runs.
						if(contadorValidadores==0){
							
							validador=auxValidador;
							claseGeneradaAux = null;
							
						}else{
							
							claseGeneradaAux = null;
						}
						
						contadorValidadores++;
					
					}catch(ClassCastException e){

						//Las clases que no implementan IValidador se ignoran
					
					}catch(InstantiationException e){
						
						//Si no tiene constructor por defecto se deja pasar
						if(FuncionesUtiles.getFuncionesUtiles().existeConstructorPorDefecto(claseGeneradaAux)){
							
							// Rethrown only when existeConstructorPorDefecto reports true for the
							// class; other classes are skipped. The outer catch wraps the rethrown
							// exception in ExceptionMotor.
							throw e;
							
						}
					
					}catch(IllegalAccessException e){
						
						//Si no tiene constructor por defecto se deja pasar
						if(FuncionesUtiles.getFuncionesUtiles().existeConstructorPorDefecto(claseGeneradaAux)){
							
							// Same rule for IllegalAccessException.
							throw e;
							
						}
					}
				}
			
			}else{
			
				throw new ExceptionMotor("No existe!!!");
			}
				
			// Null when every named class failed the cast or was skipped.
			return validador;
			
		}catch(ExceptionMotor e){
			
			throw e;
			
		}catch(Exception e){
			
			throw new ExceptionMotor(e);
		}
	}

	/**
	 * obtenReglas
	 * @param emObject
	 * @param gestorConfiguracion
	 * @param cargadorPadre
	 * @return IReglas
	 * @throws ExceptionMotor
	 */
	public IReglas obtenReglas(Object emObject,IGestorConfiguracion gestorConfiguracion,ClassLoader cargadorPadre) throws ExceptionMotor{

		IReglas reglas = null;

		try{

			IReglas reglasAux = null;

			EntityManager em = (EntityManager)emObject;
			// The query has no ORDER BY, so the chain follows the order in which the rows are
			// returned.
			Query q = em.createQuery("SELECT e FROM "+ApPf05Regla.class.getName()+" e where e.id.modKey = :clave");
			q.setParameter("clave",gestorConfiguracion.getModKeyBBDD());
			List<?> resultados = q.getResultList();
	
			int i =0;
			
			for(ApPf05Regla reg :(List<ApPf05Regla>)resultados){

				// Each row's class is loaded through a loader built from that row's binary alone,
				// while dameClase uses every binary of the key together.
				ClassLoaderFromBytes cargador = ClassLoaderFromBytes.getClassLoaderFromBytes(reg.getMtrrDatos());
					
				// The first instance is the head that is returned, and each later one is attached
				// to the current tail, so rows R1, R2, R3 give R1 then R2 then R3.
				if(i==0){
					
					reglas= (IReglas)Class.forName(reg.getId().getNomClase().replace('/','.').trim(), true, cargador).newInstance();
					reglasAux= reglas;
					
				}else{
					
					IReglas reglasAux2 = (IReglas)Class.forName(reg.getId().getNomClase().replace('/','.').trim(), true, cargador).newInstance();
					
					reglasAux.setSiguienteClaseDeReglas(reglasAux2);
					
					reglasAux = reglasAux2;
					reglasAux2 = null;
				}
				
				++i;
			}
				
		}catch(ExceptionMotor e){

			throw e;

		}catch(Exception e){

			throw new ExceptionMotor(e);
		}

		// Null when no rows exist for the key.
		return reglas;
	}

}
