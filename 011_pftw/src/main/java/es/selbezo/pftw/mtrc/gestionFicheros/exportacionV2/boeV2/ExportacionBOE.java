package es.selbezo.pftw.mtrc.gestionFicheros.exportacionV2.boeV2;

import es.selbezo.pftw.mtrc.gestionFicheros.IProcessEvents;
import es.selbezo.pftw.mtrc.gestionFicheros.exportacionV2.Exportacion;
import es.selbezo.pftw.mtrc.gestionFicheros.gestorTraducciones.boe.IGestorTraduccionesBOE;
import es.selbezo.pftw.mtrc.api.motor.modelo.IModelo;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesionExtendida;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.tools.IGestionOperacionesExtendida;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosFicherosResultado;
import es.selbezo.pftw.mtrc.imp.tipos.TipoDatosFicherosBytesResultado;
import es.selbezo.pftw.mtrc.imp.tipos.TipoDatosFicherosResultado;
import es.selbezo.pftw.mtrc.imp.utilidades.ByteWriterAEAT;
import es.selbezo.pftw.mtrc.imp.utilidades.FileWriterAEAT;
import es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtiles;
import es.selbezo.pftw.mtrc.api.utilidades.IWriterAEAT;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionTamSuperado;
import es.selbezo.pftw.mtrc.api.puente.ITablaMotorEntrada;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosAExportar;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosFicherosBytesResultado;
import es.selbezo.pftw.mtrc.api.utilidades.INodoArbol;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ExportacionBOE extends Exportacion implements IProcessEvents, Serializable, IExportacionBOE {

	private static final long serialVersionUID = 1L;
	protected IGeneradorLineas   lineGen = null;
	/**
	 * Clase IGestorTraducciones (IGestorTraduccionesBOE) de la que se obtendrá la ubicación del sello y los apuntes auxiliares si ha auxiliares en la traduccion
	 */
	protected IGestorTraduccionesBOE      gestorBoe         = null;
	protected IWriterAEAT                 fw                = null;
	protected IWriterAEAT                 fwAuxiliar        = null;
	protected INodoArbol arbolMotor      = null;
	protected List<Object> listaFicheros = null;//ojo: si modoSalidaFicheros - entonces aqui seran Rutas a ficheros, else solo ascii's de datos (bytes)
	protected List<Object> listaFicherosAuxiliares = null;//ojo: si modoSalidaFicheros - entonces aqui seran Rutas a ficheros auxiliares, else solo ascii's de datos (bytes)
	protected long contadorVolumenActual = 0L;
	protected long contadorVolumenActualAuxiliares = 0L;
	protected boolean crlf = false;
	protected int modo=0;

	@Override
	public IWriterAEAT getWriter (String nombre) throws ExceptionMotor {

		try {

			switch(modo)
			{
				case 0: return new FileWriterAEAT(nombre); //ficheros
				case 1: return new ByteWriterAEAT();      //bytes
				default: throw new ExceptionMotor("No entiendo modo = "+modo);
			}

		}catch (ExceptionMotor ex){
			throw ex;
		}catch (IOException e) {			
			throw new ExceptionMotor(e);		
		}

	}

	@Override
	public void init (Object[] parametros) throws ExceptionMotor {

		try{

			super.init(parametros);

			boolean generarAuxiliares = false;
			IModelo modelo=null;

			// Parameters are recognised by type, so their order does not matter; if several share
			// a type, the last one wins.
			for (Object object : parametros) { //recorro buscando elementos a inicializar
				if (object instanceof IModelo ) {
					modelo = (IModelo) object; //RECOMENDABLE
				} else if (object instanceof Boolean ) {
					generarAuxiliares =(Boolean)object;
				}
			}

			// An explicit IModelo parameter takes precedence over the session's model, and in that
			// case the tree is not fetched here.
			if (getSesion() != null && modelo == null) {//Si tengo sesion y NO modelo como parametro
				arbolMotor = getArbolDatos();           //Obtendré el arbol desde la sesion
				modelo = getSesion().getModelo() ;
			}

			//Etapa 1
			gestorBoe = (IGestorTraduccionesBOE)this.getGestorFichero().getGestorTraducciones();
			// Translation manager lookup order: the file manager's, then the model's, then a new
			// base BOE instance that must load its structure; the new instance is stored back in
			// the file manager for reuse.
			if (gestorBoe == null && modelo != null)
				gestorBoe = modelo.getGestorTraduccionesBOE();

			if (gestorBoe==null) {
				String clase = "es.selbezo.pftw.mtrc.gestionFicheros.gestorTraducciones.boe.GestorTraduccionesBOE";//Por ahora nos quedamos en BOE base
				gestorBoe = (IGestorTraduccionesBOE)FuncionesUtiles.getFuncionesUtiles().getInstancia(clase, new Object[]{modelo});
				if (!gestorBoe.cargarEstructura(getGestorFichero().getFicheroGestorTraducciones())) {
					gestorBoe = null;
					throw new ExceptionMotor("Imposible abrir GestorTraducciones");
				}
				this.getGestorFichero().setGestorTraducciones(gestorBoe);
			}

			// Etapa 2
			setLineGen((IGeneradorLineas)FuncionesUtiles.getFuncionesUtiles().getInstancia(GeneradorLineas.class, new Object[] { this }));
			//set generarAuxiliar en LineGen
			getLineGen().setGenerarAuxiliar(generarAuxiliares);

		}catch (ExceptionMotor ex){
			throw ex;
		}catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}

	@Override
	public Object getGestorTraduccionesBOE () {
		return (Object)getGestorBoe();
	}

	@Override
	public void setGestorTraduccionesBOE (Object g) {
		setGestorBoe((IGestorTraduccionesBOE)g);
	}

	/**
	 * habilitaSaltosDeLinea
	 * @param habilitar (default false)
	 */
	@Override
	public void setCrLf (boolean habilitar) {
		this.crlf = habilitar;
	}

	@Override
	public boolean getCrLf () {
		return crlf;
	}

	@Override
	public void dispose () throws ExceptionMotor {

		super.dispose();

		if (getLineGen() != null) {getLineGen().dispose();lineGen = null;} //hook

		if (listaFicheros != null) listaFicheros.clear();
		if (listaFicherosAuxiliares != null) listaFicherosAuxiliares.clear();

		arbolMotor = null;

		// The translation manager may also be held by the file manager, which this disposal does
		// not update.
		if (gestorBoe != null) { gestorBoe.dispose(); gestorBoe = null; } //ESTO HAY QUE QUITARLO SI pusiesemos la destruccion del gestorFichero en el get y NO QUEREMOS destruirl aqui

	}

	@Override
	public String eventoEscribeLinea (String lineaAEscribir) throws ExceptionMotor {
		return lineaAEscribir;
	}

    //EXPORTA OPCIONAL *UNICO*
	@Override
	public boolean exportaRegistro (String nombreTabla, Map<String,ITablaMotorEntrada> registro) throws ExceptionMotor {

		String cadena = "";
		String cadenaAuxiliar = "";
		String nombreFichero = "";
		String nombreFicheroAuxiliar = "";
		int numlineas = 0;

		try{

			if (this.isFueCancelado()) return false;
			
		
			List<String> lineas = getLineGen().generaLinea(nombreTabla, registro);
			if(lineas == null || lineas.size() == 0) {
				return false;
			}
			// las lineas vienen por pares: linea principal y linea auxiliar
			for(;numlineas<lineas.size(); numlineas += 2)
			{
				cadena = lineas.get(numlineas).toString();
				cadenaAuxiliar = lineas.get(numlineas+1).toString();
				
				contadorVolumenActual += cadena.length();
				
				// Checked before the rollover test, so exceeding the maximum number of files
				// aborts the whole export with ExceptionTamSuperado instead of opening another
				// volume.
				if(getGestorFichero().superaMaxFicheros(contadorVolumenActual)) {
					throw new ExceptionTamSuperado();
				}
				// Volume rollover: the counter already includes the current line, so when it
				// passes the limit the current writer is saved and the line starts the new volume,
				// which is why the counter resets to this line's length. With a limit of 100, a
				// running total of 90 and a 20-char line, the total becomes 110, the old volume is
				// closed at 90 and the new one starts at 20.
				if ((getTamVolumenes() > 0) && (contadorVolumenActual > getTamVolumenes())) {
					contadorVolumenActual = cadena.length();
					//FIXME: dentro if almenos 1 scrittura dentro ??? se podria evitar con una variable auxiliar fuera ???
					//guardo bytes
					guardaBytes(fw);
					//nombre fichero y su writer
					nombreFichero = "";
					switch (modo)
					{
						case 0:	//ficheros
							nombreFichero = getFicheroTemporal();
							if(nombreFichero.length() == 0) {
								throw new ExceptionMotor("Imposible generar " + nombreFichero + " compruebe la ruta o la protección contra escritura");
								}
							listaFicheros.add(nombreFichero);
							break;
						case 1:  //bytes solo hacemos un nuevo nombre (no tiene sentido y consume memoria "petar")
							break;
						default:
							break;
					}

					// In byte mode the name stays empty; guardaBytes has already moved the
					// previous writer's bytes into listaFicheros, so each volume becomes one
					// byte[] entry.
					fw = getWriter(nombreFichero);
				}
				
				if(getCrLf()){
					fw.writeln(eventoEscribeLinea(cadena));
				} 
				else {
					fw.write(eventoEscribeLinea(cadena));
				} //linea sola, sin 13  10  al final (se usara junto write, para ir formateando nuestra propia linea) 
	
				// Empty auxiliary lines are skipped, so no auxiliary writer or file exists unless
				// at least one record produced auxiliary text.
				if(cadenaAuxiliar.length() > 0)
				{
					contadorVolumenActualAuxiliares += cadenaAuxiliar.length();
					// A new auxiliary writer is opened when none exists yet or, with volumes
					// limited, when the auxiliary counter passes the limit; with no limit a writer
					// is opened only once, when fwAuxiliar is still null.
					if(((getTamVolumenes() > 0) && (contadorVolumenActualAuxiliares > getTamVolumenes())) || fwAuxiliar == null)
					{
						contadorVolumenActualAuxiliares = cadenaAuxiliar.length();
						if(fwAuxiliar!=null) guardaBytes(fwAuxiliar);
						
						nombreFicheroAuxiliar = "";
						switch (modo)
						{
						case 0:	//ficheros
							nombreFicheroAuxiliar = getFicheroTemporal();
							if(nombreFicheroAuxiliar.length() == 0) {
								throw new ExceptionMotor("Imposible generar " + nombreFicheroAuxiliar + " compruebe la ruta o la protección contra escritura");
								}
							listaFicherosAuxiliares.add(nombreFicheroAuxiliar);
							break;
						case 1:  //bytes solo hacemos un nuevo nombre (no tiene sentido y consume memoria "petar")
							break;
						default:
							break;
						}
					
						fwAuxiliar = getWriter(nombreFicheroAuxiliar);
					}
					
					if(getCrLf()) {
						fwAuxiliar.writeln(cadenaAuxiliar);
					} 
					else {
						fwAuxiliar.write(cadenaAuxiliar);
					} //linea sola, sin 13  10  al final (se usara junto write, para ir formateando nuestra propia linea)
				}
				
			}

			// Progress advances one step per exported record, not per line, matching the step
			// count announced in exportaCOMUN.
			getGestorFichero().fireProgressEvent(1);

			return true;

		}catch (ExceptionMotor ex){
			throw ex;
		}catch (Exception ex) {

			throw new ExceptionMotor(ex, "Tabla " + nombreTabla);
		}

	}

	@Override
	public void cancelar(){
		setFueCancelado(true);	
	};

	@Override
	public void setFicheroLogPrivado (String ficheroLogPrivado) {
		getLineGen().setFicheroLogPrivado(ficheroLogPrivado);
	}

	@Override
	public String getFicheroLogPrivado () {
		return getLineGen().getFicheroLogPrivado();
	}

	/**
	 * Fija el generador de lineas de esta exportacion (se llama desde init)
	 * @param lineGen
	 * @throws ExceptionMotor
	 */
	@Override
	public void setLineGen (IGeneradorLineas lineGen) throws ExceptionMotor {
		this.lineGen = lineGen;
	}

	@Override
	public IGeneradorLineas getLineGen () {
		return this.lineGen;
	}

	/**
	 * Fijar el gestor de etiquetas (con estructura para IA) (NULLIFY)
	 * @param gestorBoe
	 */
	@Override
	public void setGestorBoe (IGestorTraduccionesBOE gestorBoe) {
		this.gestorBoe = gestorBoe;
	}

	/**
	 * Obtener el gestor de etiquetas (con la estructura de IA cargada y lista pura trabajar)
	 * @return
	 */
	@Override
	public IGestorTraduccionesBOE getGestorBoe () {
		return gestorBoe;
	}

	/**
	 * fija el arbolDatos (para que no se tenga que volver a generar)
	 * @param arbolMotor
	 */
	@Override
	public void setArbolMotor (INodoArbol arbolMotor) {
		this.arbolMotor = arbolMotor;
	}

	@Override
	public INodoArbol getArbolDatos () throws ExceptionMotor {

		if (arbolMotor == null) {
			if (getSesion() == null)
				throw new ExceptionMotor("Imposible crear arbol del motor");
			arbolMotor = getSesion().getOperaciones().getArbolDatos();
		}

		return arbolMotor;
	}

	@Override
	public void setSesion (ISesion sesion) throws ExceptionMotor {

		try{
			super.setSesion(sesion);
			setGestorFichero(sesion.getModelo().getGestorFicheros());
			setGestorBoe(sesion.getModelo().getGestorTraduccionesBOE());
			if(getGestorFichero()!=null) getGestorFichero().setGestorTraducciones(sesion.getModelo().getGestorTraduccionesBOE());
			//cojo la posicion del sello de la sesion
			setPosicionSello(((ISesionExtendida)sesion).getPosicionSello());
		}catch (ExceptionMotor ex){
			throw ex;
		}catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}

	}

	@Override
	public void guardaBytes(IWriterAEAT f) throws ExceptionMotor, IOException {
		
		// Mode 0 closes the file, whose path was already added when it was opened; mode 1 appends
		// the accumulated bytes. In both modes listaFicheros ends up with one entry per main
		// volume; in byte mode the auxiliary writer's bytes go to listaFicherosAuxiliares.
		switch (modo){
			case 0: f.close(); break; //guarda fichero
			case 1: { //guarda bytes
				if (f == fwAuxiliar) listaFicherosAuxiliares.add(((ByteWriterAEAT)f).getBytes());
				else listaFicheros.add(((ByteWriterAEAT)f).getBytes());
				break;
			}
			default: throw new ExceptionMotor("No entiendo modo "+modo);
		}
	}

	@Override	
	public boolean exportaCOMUN (List<ITipoDatosAExportar> listaRegistrosExportar) 
		throws ExceptionMotor {
		int i = 0;
		boolean ret;
		
		boolean flagIgnorarRegistrosDeEstadosAnterior = false;
		boolean flagTablaIdInfCacheHabilitada = false;
		
		//Para acelerar la generacion de desglose de modelo hay que habilitar la cache del origen de datos
		boolean cacheOrigenDatosAnterior = getSesion().getOrigenDeDatos().isCacheHabilitada();
		
		try {
			
			getSesion().getOrigenDeDatos().setCacheHabilitada(true);

			flagIgnorarRegistrosDeEstadosAnterior = ((IGestionOperacionesExtendida)getSesion().getOperaciones()).getIgnorarRegistrosDeEstados();
			flagTablaIdInfCacheHabilitada = ((IGestionOperacionesExtendida)getSesion().getOperaciones()).getTablaIdInfCacheHabilitada();
			
			// Reset here because cancelar may have been called during a previous export;
			// exportaRegistro then returns false and stops the loop.
			setFueCancelado(false);//Ponemos a false el valor para cancelar
			
			contadorVolumenActual = 0;
			contadorVolumenActualAuxiliares = 0;
			
			listaFicheros = new ArrayList<Object>();
			listaFicherosAuxiliares = new ArrayList<Object>();
			
			//nombre fichero y su writer
			String nombreFichero = "";
			// Mode 0 opens the first volume eagerly, so listaFicheros always holds at least one
			// path; mode 1 adds nothing until guardaBytes stores the bytes.
			switch (modo){
				case 0:	//ficheros
					nombreFichero = getFicheroTemporal() ;
					if(nombreFichero.length() == 0) {
						throw new ExceptionMotor("Imposible generar " + nombreFichero + " compruebe la ruta o la protección contra escritura");
						}
					listaFicheros.add(nombreFichero);
					break;
				case 1: 
					break;
				default: break;
			}

			
			/**Calculo los pasos y fijo la cantidad de ellos*/
			getGestorFichero().fireProgressEvent(0, calcularPasosExportacion(listaRegistrosExportar));
			// Esto indica al listener que esta exportacion tiene este numero de pasos.

			ret = true;
			
			fw = getWriter(nombreFichero);

			// The session position is frozen while records are moved to; the finally block
			// unfreezes it if an exception skips the unfreeze below.
			getSesion().freezeSesionSoloPosicion();
			
			
			((IGestionOperacionesExtendida)getSesion().getOperaciones()).setIgnorarRegistrosDeEstados(true);

			// Aquí se supone que los registros que vamos a exportar van a ser
			// todos los almacenados en memoria del mismo tipo de registro
			

			((IGestionOperacionesExtendida)getSesion().getOperaciones()).setTablaIdInfCacheHabilitada(true);
			
			for(i = 0;i<listaRegistrosExportar.size();i++)
			{
				// An id of 0 or less skips the move and exports the current row of that table; a
				// failed move (-1) stops the export with false.
				if (listaRegistrosExportar.get(i).getId() > 0 && 
						getSesion().getOperaciones().move(listaRegistrosExportar.get(i).getTabla(), listaRegistrosExportar.get(i).getId()) == -1) {
					ret = false;
					break;
				}

				ret = ret && exportaRegistro(
												listaRegistrosExportar.get(i).getTabla(),
						                        getSesion().getOperaciones().obtenerRegistroDatosTabla(listaRegistrosExportar.get(i).getTabla())
						                     );
				
				if(!ret) break;
			}
			((IGestionOperacionesExtendida)getSesion().getOperaciones()).setIgnorarRegistrosDeEstados(flagIgnorarRegistrosDeEstadosAnterior);
			((IGestionOperacionesExtendida)getSesion().getOperaciones()).setTablaIdInfCacheHabilitada(flagTablaIdInfCacheHabilitada);

			// Hook for subclasses to append content before the last main volume is saved.
			eventoAntesDeGuardarDatos(fw); //aqui podria haber necesidad de poner algo yo antes de guardar ??? (ej: por algo adicional muchos formularios) ????
			guardaBytes(fw);  //bytes
			
			
			//Aqui cojo la posicion del sello si no la tuviera
			if (getPosicionSello() == -1) setPosicionSello(getGestorBoe().buscaPosicionDelSello(getCrLf()));
			
			//Sellado de los ficheros generados
			if(listaFicheros!=null && listaFicheros.size()>0 && getPosicionSello()>-1){
				// Only the main volumes are sealed, and this happens after all of them are saved
				// because selloPos works on the finished file path or byte array.
				for (i=0;i<listaFicheros.size();i++)
				{
					switch (modo){
						case 0:                                                                                                                                              
							FuncionesUtiles.getFuncionesUtiles().selloPos(listaFicheros.get(i).toString(),getPosicionSello(),getCaracterFinalSello()); 
							break;                                                                                                                                           
						case 1:                                                                                                                                              
							FuncionesUtiles.getFuncionesUtiles().selloPos((byte[])listaFicheros.get(i),getPosicionSello(),getCaracterFinalSello());      
							break;                                                                                                                                           
						default:                                                                                                                                             
							throw new Exception("Modo de generacion de ficheros no definido!!!");                                                                            
					}   
				}
			}

			//Los de auxiliares no los "selamos" !!!!
			if (fwAuxiliar!=null)
				guardaBytes(fwAuxiliar);
			getSesion().unfreeze();
			
			
			return ret;
			
		
		}catch (ExceptionMotor ex){
			throw ex;
		}catch (Exception ex) {

			throw new ExceptionMotor(ex);
		}finally {
			//Restauramos cache del origen de datos
			getSesion().getOrigenDeDatos().setCacheHabilitada(cacheOrigenDatosAnterior);
			
			// Each restore is isolated so that one failure does not prevent the later cleanup of
			// the session and writers.
			try {
				((IGestionOperacionesExtendida)getSesion().getOperaciones()).setIgnorarRegistrosDeEstados(flagIgnorarRegistrosDeEstadosAnterior);
			} catch (Exception ignore) {
			}
			try {
				((IGestionOperacionesExtendida)getSesion().getOperaciones()).setTablaIdInfCacheHabilitada(flagTablaIdInfCacheHabilitada);
			} catch (Exception ignore) {
			}
			
			if (getSesion().isFreezed()) 
				getSesion().unfreeze();
			
			// Writers are closed again and nulled so the next export starts with fresh ones; in
			// file mode the main writer was already closed by guardaBytes.
			if (fw != null) {
				try {
					fw.close();
				} catch (IOException e) {
					// Aqui no se hace nada
				}
			}
			if (fwAuxiliar != null) {
				try {
					fwAuxiliar.close();
				} catch (IOException e) {
					// Aqui no se hace nada
				}
			}
			fwAuxiliar = null;
			fw = null;
		}

	}

	@Override
	public void eventoAntesDeGuardarDatos (IWriterAEAT fw) throws ExceptionMotor	{
		// punto de extension para subclases
	}

	//Generar los registros en formato boe en fichero o en memoria (segun el modo), para llamada por Comprobacion geografica y/o Exportacion registro a registro a en memoria o en fichero
	//Ficheros ya datos
	@Override
	public ITipoDatosFicherosResultado exporta (List<ITipoDatosAExportar> listaRegistrosExportar) throws ExceptionMotor {

		try {
			
		modo=0; //ficheros (default)

		// Partial results are discarded on failure: every main and auxiliary file created is
		// deleted and empty lists are returned.
		boolean ret = exportaCOMUN(listaRegistrosExportar); //normal
		//gestion errores en modoSalida ficheros, si hay error borro los generados
		if(!ret)
			{
				File fl = null;

				for (int i=0;i<listaFicheros.size();i++) {fl = new File(listaFicheros.get(i).toString());fl.delete();fl=null;}
				listaFicheros.clear(); //deja la lista vacia

				for (int i=0;i<listaFicherosAuxiliares.size();i++) {fl = new File(listaFicherosAuxiliares.get(i).toString());fl.delete();fl=null;}
				listaFicherosAuxiliares.clear(); //deja la lista vacia
				fl=null;
			}

		return new TipoDatosFicherosResultado (listaFicheros,listaFicherosAuxiliares);

		}catch (ExceptionMotor ex){
			throw ex;
		}catch ( Exception ex) {
			throw new ExceptionMotor(ex);
		}

	}

	//bytes/ascii *solo datos*
	@Override
	public ITipoDatosFicherosBytesResultado exportaBytes (List<ITipoDatosAExportar> listaRegistrosExportar) throws ExceptionMotor {

		try {

			// The mode must be set before exportaCOMUN, because getWriter and guardaBytes dispatch
			// on it.
			modo=1; //bytes

			// Generator memory is cleared before and after, because byte mode keeps every volume
			// in memory.
			getLineGen().clearMem(); //para optimizar sin informacion
			
			boolean ret = exportaCOMUN(listaRegistrosExportar);
	
			getLineGen().clearMem(); //se fue usando mucha memoria
			if(!ret) { listaFicheros.clear(); listaFicherosAuxiliares.clear(); }
	
			return new TipoDatosFicherosBytesResultado (listaFicheros,listaFicherosAuxiliares);

		}catch (ExceptionMotor ex){
			throw ex;
		}catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}

	}

}
