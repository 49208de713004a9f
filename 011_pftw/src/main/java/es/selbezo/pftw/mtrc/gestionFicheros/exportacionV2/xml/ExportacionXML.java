/*
 * Writes the records chosen for export as one XML document, either to temporary files or to
 * in-memory byte arrays, and can split it into several volumes by size. init resolves the
 * translations manager and builds the line generator, setSesion binds the session, and exporta or
 * exportaBytes sets the mode and runs exportaCOMUN. exportaCOMUN opens the writer, writes the
 * declaration and root tag, and calls exportaRegistro for each record, which writes the generated
 * lines and rolls volumes. It then closes the root, injects namespaces and the SELLO value, and
 * flushes each volume through guardaBytes. The writers, file lists and volume counter are instance
 * state reset on every export, so one export must finish before another starts.
 */
package es.selbezo.pftw.mtrc.gestionFicheros.exportacionV2.xml;

import es.selbezo.pftw.mtrc.gestionFicheros.IProcessEvents;
import es.selbezo.pftw.mtrc.gestionFicheros.exportacionV2.Exportacion;
import es.selbezo.pftw.mtrc.gestionFicheros.gestorTraducciones.xml.IGestorTraduccionesXML;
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Generador de Ficheros XML
 *
 */
public class ExportacionXML extends Exportacion implements IProcessEvents, Serializable, IExportacionXML {
	/**
	 * Implementación de Serializable
	 */
	private final static long serialVersionUID = 1L;


	/**
	 * Un Pseudo Puntero al Gestor Traducciones XML.
	 */
	private IGestorTraduccionesXML gestorXML = null;

	/**
	 * Writers del fichero de datos y del fichero auxiliar.
	 */
	private IWriterAEAT            fw = null;
	/**
	 * Written out by guardaBytes and closed at the end of exportaCOMUN only when non-null, then
	 * reset to null.
	 */
	private IWriterAEAT            fwAuxiliar = null;

	/**
	 * Un puntero al arbol de las tablas
	 */
	private INodoArbol arbolMotor = null;

	/**
	 * Lista de ficheros generados (nombres de fichero o bytes)
	 */
	private List<Object>  listaFicheros = null;

	/**
	 * Returned next to listaFicheros in both result types; exporta deletes the files it names when
	 * the export returns false.
	 */
	private List<Object>  listaFicherosAuxiliares = null;

	/**
	 * Para Volumenes
	 */
	private long          contadorVolumenActual = 0;

	/**
	 * Funciones de Generación del Fichero original
	 */
	private IGeneradorLineas lineGen = null;

	/**
	 * Para añadir o no el carReturn en las lineas generadas
	 */
	private boolean crlf = false;


	/**
	 * Cadena con el caracter de blanco usado para rellenar
	 */
	public final static String CHRTABULADO =" ";

	/* NAMESPACES */
	private String namespaces = "";

	/**
	 * Modo de generacion: 0 a ficheros, 1 a bytes
	 */
	private int modo = 0;

	/**
	 * Obtiene un WriterAEAT
	 * @param nombreFichero
	 * @return
	 * @throws ExceptionMotor
	 */
	public IWriterAEAT getWriter(String nombreFichero) throws ExceptionMotor {
		// Mode 0 needs a file name and writes to that file; mode 1 ignores the name and collects
		// bytes in memory. Any other mode fails, and an IOException from opening the file is
		// wrapped in ExceptionMotor.
		try {
			switch (modo) {
				case 0:
					return new FileWriterAEAT(nombreFichero);
				case 1:
					return new ByteWriterAEAT();
				default:
					throw new ExceptionMotor("No entiendo modo = "+modo);
			}
		} catch (ExceptionMotor ex) {
			throw ex;
		}
		catch (IOException e) {
			throw new ExceptionMotor(e);
		}
	}

	/**
	 * Inicializacion del generador
	 */
	public void init(Object[] parametros) throws ExceptionMotor {
		// Parameters are matched by type, so if several IModelo or Boolean entries are passed, the
		// last of each wins.
		try {
			super.init(parametros);
			boolean generarAuxiliares = false;
			IModelo modelo = null;
			for (Object objeto : parametros) {
				if (objeto instanceof IModelo) modelo = (IModelo)objeto;
				else if (objeto instanceof Boolean) generarAuxiliares = ((Boolean)objeto).booleanValue();
			}
			// With a session and no explicit model, the model and data tree are taken from the
			// session.
			if (getSesion() != null && modelo == null) {
				arbolMotor = getArbolDatos();
				modelo = getSesion().getModelo();
			}
			// The translations manager comes first from the file manager, then from the model.
			// Only if both are null is a new one created by reflection and loaded from the
			// configured structure file. It is then registered back on the file manager so later
			// calls reuse it.
			gestorXML = (IGestorTraduccionesXML)getGestorFichero().getGestorTraducciones();
			if (gestorXML == null && modelo != null) gestorXML = modelo.getGestorTraduccionesXML();
			if (gestorXML == null) {
				String clase = "es.selbezo.pftw.mtrc.gestionFicheros.gestorTraducciones.xml.GestorTraduccionesXML";
				gestorXML = (IGestorTraduccionesXML)FuncionesUtiles.getFuncionesUtiles().getInstancia(clase,new Object[]{modelo});
				if (!gestorXML.cargarEstructura(getGestorFichero().getFicheroGestorTraducciones())) {
					gestorXML = null;
					throw new ExceptionMotor("Imposible abrir GestorTraducciones");
				}
				getGestorFichero().setGestorTraducciones(gestorXML);
			}
			// The line generator gets this exporter as its argument, so it must be created after
			// the translations manager is resolved.
			setLineGen((IGeneradorLineas)FuncionesUtiles.getFuncionesUtiles().getInstancia(GeneradorLineas.class,new Object[]{this}));
			getLineGen().setGenerarAuxiliar(generarAuxiliares);
		} catch (ExceptionMotor ex) {
			throw ex;
		}
		catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}

	/**
	 * Metodo para obtener una referencia al gestorXML
	 * @return
	 */
	public Object getGestorTraduccionesXML() {
		return getGestorXML();
	}
	/**
	 * A este metodo se le pasa una referencia al gestor XML
	 * @param g
	 */
	public void setGestorTraduccionesXML(Object g) {
		setGestorXML((IGestorTraduccionesXML)g);
	}
	/**
	 * Fuerza a se guarden los bytes incluyendo el CrLf
	 * @param habilitar - boolean
	 */
	public void setCrLf(boolean habilitar) {
		crlf = habilitar;
	}

	public boolean getCrLf() {
		return crlf;
	}

	/**
	 * Metodo para la liberacion de recursos
	 */
	public void dispose() throws ExceptionMotor {
		// The line generator and translations manager are disposed and released, so init must run
		// again before the next export.
		super.dispose();
		if (getLineGen() != null) {
			getLineGen().dispose();
			lineGen = null;
		}
		if (listaFicheros != null) listaFicheros.clear();
		if (listaFicherosAuxiliares != null) listaFicherosAuxiliares.clear();
		arbolMotor = null;
		if (gestorXML != null) {
			gestorXML.dispose();
			gestorXML = null;
		}
	}
	/**
	 * Exporta un registro.
	 * @param nombreTabla
	 * @param registro
	 * @throws ExceptionMotor
	 */
	public boolean exportaRegistro(String nombreTabla,Map<String, ITablaMotorEntrada> registro) throws ExceptionMotor {
		try {
			// A cancelled export returns false, which makes exportaCOMUN stop its loop.
			if (isFueCancelado()) return false;
			List<String> lineas = getLineGen().generaLinea(nombreTabla,registro);
			if (lineas == null || lineas.size() == 0) return false;
			String cadena = "";
			// Only entries at even indices (0, 2, 4...) of the generated list are written; odd
			// entries are skipped.
			for (int numlineas = 0;numlineas < lineas.size(); numlineas+=2) {
				cadena = lineas.get(numlineas).toString();
				//Gestion de cambio de fichero para volumenes
				contadorVolumenActual += cadena.length();
				if (getGestorFichero().superaMaxFicheros(contadorVolumenActual))throw new ExceptionTamSuperado();
				// Volume roll example: with a volume size of 100, a count of 90 and a 20-character
				// line, the count becomes 110 > 100. The count resets to 20, the current writer is
				// flushed by guardaBytes, and the line goes to a new writer. In file mode that
				// writer's temporary name is registered first.
				if (getTamVolumenes() > 0 && contadorVolumenActual > getTamVolumenes()) {
					contadorVolumenActual = cadena.length();
					guardaBytes(fw);
					String nombreFichero = "";
					if (modo == 0) {
						nombreFichero = getFicheroTemporal();
						if (nombreFichero.length() == 0) throw new ExceptionMotor("Imposible generar "+nombreFichero+" compruebe la ruta o la protección contra escritura");
						listaFicheros.add(nombreFichero);
					}
					fw = getWriter(nombreFichero);
				}
				if (crlf) fw.writeln(cadena);
				else      fw.write(cadena);
			}
			// Progress advances one step per exported record, not per line.
			getGestorFichero().fireProgressEvent(1);

			// The child hook's result becomes this method's result, so a false there stops the
			// export loop.
			return exportaRegistroHIJOS(nombreTabla);
		} catch (ExceptionMotor ex) {
			throw ex;
		}
			catch (Exception ex) {
			throw new ExceptionMotor(ex,"Tabla "+nombreTabla);
		}
	}

	public boolean exportaRegistroHIJOS(String nombreTabla) throws ExceptionMotor {
		return true;
	}
	/**
	 * Cancela una exportacion. O sea que deja de exportar. Detiene la generacion
	 */
	public void cancelar() {
		setFueCancelado(true);
	}

	/**
	 * Delegates to the line generator, so init must have run first.
	 */
	public void setFicheroLogPrivado(String ficheroLogPrivado) {
		getLineGen().setFicheroLogPrivado(ficheroLogPrivado);
	}
	public String getFicheroLogPrivado() {
		return getLineGen().getFicheroLogPrivado();
	}
	/**
	 * @param lineGen the lineGen to set
	 */
	public void setLineGen(IGeneradorLineas lineGen) throws ExceptionMotor {
		this.lineGen = lineGen;
	}
	/**
	 * @return the lineGen
	 */
	public IGeneradorLineas getLineGen() {
		return lineGen;
	}
	/**
	 * @param gestorXML the gestorXML to set
	 */
	public void setGestorXML(IGestorTraduccionesXML gestorXML) {
		this.gestorXML = gestorXML;
	}
	/**
	 * @return the gestorXML
	 */
	public IGestorTraduccionesXML getGestorXML() {
		return gestorXML;
	}
	/**
	 * @param arbolMotor the arbolMotor to set
	 */
	public void setArbolMotor(INodoArbol arbolMotor) {
		this.arbolMotor = arbolMotor;
	}
	/**
	 * @return the arbolMotor
	 */
	public INodoArbol getArbolDatos() throws ExceptionMotor {
		// The data tree is fetched lazily from the session and cached; without a session it cannot
		// be built.
		if (arbolMotor == null) {
			if (getSesion() == null) throw new ExceptionMotor("Imposible crear arbol del motor");
			arbolMotor = getSesion().getOperaciones().getArbolDatos();
		}
		return arbolMotor;
	}
	public void setSesion(ISesion sesion) throws ExceptionMotor {
		// The file manager and translations manager are both replaced from the session's model.
		// The cast to ISesionExtendida means a plain session fails, and that failure is wrapped as
		// ExceptionMotor.
		try {
			super.setSesion(sesion);
			setGestorFichero(sesion.getModelo().getGestorFicheros());
			setGestorXML(sesion.getModelo().getGestorTraduccionesXML());
			if (getGestorFichero() != null) {
				getGestorFichero().setGestorTraducciones(sesion.getModelo().getGestorTraduccionesXML());
			}
			setPosicionSello(((ISesionExtendida)sesion).getPosicionSello());
		} catch (ExceptionMotor ex) {
			throw ex;
		}
		catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}

	public void guardaBytes(IWriterAEAT f) throws ExceptionMotor,IOException {
		// In file mode the volume is already named in listaFicheros, so it only needs closing. In
		// byte mode the captured bytes themselves become the next entry of listaFicheros.
		switch (modo) {
			case 0:
				f.close();
				break;
			case 1:
				listaFicheros.add(((ByteWriterAEAT)f).getBytes());
				break;
			default:
				throw new ExceptionMotor("No entiendo modo "+modo);
		}
	}
	/**
	 * Logica comun para la exportacion
	 * @param listaRegistrosExportar
	 */
	public boolean exportaCOMUN(List<ITipoDatosAExportar> listaRegistrosExportar) throws ExceptionMotor {
		// The cache state is saved before the try so the finally block can always restore it, even
		// when setup fails.
		boolean flagIgnorarRegistrosDeEstadosAnterior = false;
		boolean flagTablaIdInfCacheHabilitada = false;
		boolean cacheOrigenDatosAnterior = getSesion().getOrigenDeDatos().isCacheHabilitada();
		try {
			getSesion().getOrigenDeDatos().setCacheHabilitada(true);
			flagIgnorarRegistrosDeEstadosAnterior = ((IGestionOperacionesExtendida)getSesion().getOperaciones()).getIgnorarRegistrosDeEstados();
			flagTablaIdInfCacheHabilitada = ((IGestionOperacionesExtendida)getSesion().getOperaciones()).getTablaIdInfCacheHabilitada();
			// State is reset per call: cancel flag, volume counter and both result lists.
			setFueCancelado(false);
			contadorVolumenActual = 0;
			listaFicheros = new ArrayList<Object>();
			listaFicherosAuxiliares = new ArrayList<Object>();
			String nombreFichero = "";
			if (modo == 0) {
				nombreFichero = getFicheroTemporal();
				if (nombreFichero.length() == 0) throw new ExceptionMotor("Imposible generar "+nombreFichero+" compruebe la ruta o la protección contra escritura");
				listaFicheros.add(nombreFichero);
			}
			// Progress is started with the total step count before any record is written.
			getGestorFichero().fireProgressEvent(0,calcularPasosExportacion(listaRegistrosExportar));
			boolean ret = true;
			int i = 0;
			namespaces = "";
			Map<String,String> listaXmlNS = getGestorXML().getListaXmlNS();
			// Each namespace becomes ` xmlns:name="value"`; for example, key ns1 with value urn:x
			// gives ` xmlns:ns1="urn:x"`. The key CASO_ESPECIAL_NAMESPACES is appended as raw text
			// instead.
			if(listaXmlNS.size() > 0){
				Iterator<String> it = listaXmlNS.keySet().iterator();
				while(it.hasNext()){
					String nombre = it.next();
					if(nombre.equalsIgnoreCase("CASO_ESPECIAL_NAMESPACES")){
						namespaces += " "+listaXmlNS.get(nombre);
					}else{
						namespaces += " xmlns:"+nombre+"=\""+listaXmlNS.get(nombre)+"\"";
					}
				}
			}
			fw = getWriter(nombreFichero);
			fw.write("<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>");
			//Reservamos el hueco del SELLO
			String sello = "";
			// When the translations declare a SELLO attribute, a fixed 13-space placeholder is
			// reserved in the root tag. It is overwritten once the whole content is known.
			if(getGestorXML().getListadoAtributosTransXXX().containsKey("SELLO")){
				sello = " SELLO=\"             \"";
			}
			// Namespaces go on the root tag only if no namespace node is configured or that node
			// is the root itself. Otherwise they are inserted later.
			if(getGestorXML().getNodoNamespaces().length() == 0 || getGestorXML().getNodoNamespaces().equalsIgnoreCase(((IGestorTraduccionesXML)getGestorTraduccionesXML()).getTablaRaiz())){
				fw.write("<"+((IGestorTraduccionesXML)getGestorTraduccionesXML()).getTablaRaiz()+namespaces+sello+">");
			}else{
				fw.write("<"+((IGestorTraduccionesXML)getGestorTraduccionesXML()).getTablaRaiz()+sello+">");
			}
			// The session is frozen and its state-record filtering and table-id cache are switched
			// on while records are visited. The previous values are restored after the loop and
			// again in finally.
			getSesion().freezeSesionSoloPosicion();
			((IGestionOperacionesExtendida)getSesion().getOperaciones()).setIgnorarRegistrosDeEstados(true);
			((IGestionOperacionesExtendida)getSesion().getOperaciones()).setTablaIdInfCacheHabilitada(true);
			// A record with a positive id is first moved to; a failed move (-1) stops the loop.
			// Otherwise the current record of that table is exported. Any false result also breaks
			// the loop, and the document is still closed and saved below.
			for (i = 0;i < listaRegistrosExportar.size(); i++) {
				//Nos movemos a dicho registro (si se puede...)
				if ((listaRegistrosExportar.get(i).getId() > 0 &&
				     getSesion().getOperaciones().move(listaRegistrosExportar.get(i).getTabla(),listaRegistrosExportar.get(i).getId()) == -1) ||
				     (ret = (ret && exportaRegistro(listaRegistrosExportar.get(i).getTabla(),
								   getSesion().getOperaciones().obtenerRegistroDatosTabla(listaRegistrosExportar.get(i).getTabla())))) == false) {
					ret = false;
					break;
				}
			}
			((IGestionOperacionesExtendida)getSesion().getOperaciones()).setIgnorarRegistrosDeEstados(flagIgnorarRegistrosDeEstadosAnterior);
			((IGestionOperacionesExtendida)getSesion().getOperaciones()).setTablaIdInfCacheHabilitada(flagTablaIdInfCacheHabilitada);
			// Subclasses can write extra content here, before the root closing tag.
			eventoAntesDeGuardarDatos(fw); //Antes de cerrar la TABLA RAIZ, o sea si se quiere meter algo antes de </documento> por ejemplo.
			fw.write("</"+((IGestorTraduccionesXML)getGestorTraduccionesXML()).getTablaRaiz()+">");
			//Actualizamos los namespaces si es necesario
			if(getGestorXML().getNodoNamespaces().length() > 0 && !getGestorXML().getNodoNamespaces().equalsIgnoreCase(((IGestorTraduccionesXML)getGestorTraduccionesXML()).getTablaRaiz())){
				int pos;
				String cadena = fw.toString();
				if((pos = cadena.indexOf(getGestorXML().getNodoNamespaces())) == -1) throw new ExceptionMotor("Error al incrustar los namespaces!!!");
				cadena = cadena.substring(0,pos+getGestorXML().getNodoNamespaces().length())+namespaces+cadena.substring(pos+getGestorXML().getNodoNamespaces().length());
				fw.sobreEscribirContenido(cadena);
			}
			// The 13 placeholder characters after SELLO=" are replaced by the value selloPos
			// computes from the full content bytes at that position.
			if(sello.length() > 0){
				String cadena = fw.toString();
				int posSello = cadena.indexOf("SELLO=\"");
				if(posSello == -1) throw new ExceptionMotor("Error al buscar posicion del sello!!!");
				posSello += "SELLO=\"".length();
				String s = FuncionesUtiles.getFuncionesUtiles().selloPos(cadena.getBytes(),posSello,CHRTABULADO.charAt(0));
				cadena = cadena.substring(0,posSello)+s+cadena.substring(posSello+13);
				fw.sobreEscribirContenido(cadena);
			}
			// Flushing the last volume is required before stamping, because in byte mode the last
			// byte array only enters listaFicheros here.
			guardaBytes(fw);
			// A second stamp is applied at getPosicionSello to every volume, by file name in mode
			// 0 or on the byte array in mode 1. A negative position disables it.
			if (listaFicheros != null && listaFicheros.size() > 0 && getPosicionSello() > -1) {
				for(i = 0;i < listaFicheros.size();i++){
					switch (modo) {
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
			//Salvar el fichero AUXILIAR
			if (fwAuxiliar != null) guardaBytes(fwAuxiliar);
			// The normal path unfreezes here; finally unfreezes again only if the session is still
			// frozen.
			getSesion().unfreeze();
			return ret;
		} catch (ExceptionMotor ex) {
			throw ex;
		}
		catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}finally{
			// restaurar el valor de la cache del origen de datos a su estado ANTERIOR al metodo
			getSesion().getOrigenDeDatos().setCacheHabilitada(cacheOrigenDatosAnterior);

			// Restoring the operation flags ignores errors, so a failed restore cannot hide the
			// original exception.
			try{
				((IGestionOperacionesExtendida)getSesion().getOperaciones()).setIgnorarRegistrosDeEstados(flagIgnorarRegistrosDeEstadosAnterior);
			}catch(Exception ex){}
			try{
				((IGestionOperacionesExtendida)getSesion().getOperaciones()).setTablaIdInfCacheHabilitada(flagTablaIdInfCacheHabilitada);
			}catch(Exception ex){}
			// The session is released even when an exception escaped the loop.
			if(getSesion().isFreezed()){
				getSesion().unfreeze();
			}
			// Both writers are closed with IOException ignored and set to null so no stream stays
			// open between exports.
			if (fw != null){
				try{
					fw.close();
				}catch(IOException e){
				}
			}
			if (fwAuxiliar != null){
				try{
					fwAuxiliar.close();
				}catch(IOException e){
				}
			}
			fwAuxiliar = null;
			fw = null;
		}
	}
	/**
	 * Evento antes de cerrar la tabla raiz y guardar los datos
	 * @param fw
	 * @throws ExceptionMotor
	 */
	public void eventoAntesDeGuardarDatos(IWriterAEAT fw) throws ExceptionMotor {
	}
	/**
	 * Exportamos a Ficheros XML
	 * @return
	 * @throws ExceptionMotor
	 */
	public ITipoDatosFicherosResultado exporta(List<ITipoDatosAExportar> listaRegistrosExportar) throws ExceptionMotor {
		try {
			// File mode is selected before the shared logic, because getWriter and guardaBytes
			// branch on it.
			modo = 0;
			boolean ret = exportaCOMUN(listaRegistrosExportar);
			// Only a false result deletes the generated data and auxiliary files and empties the
			// lists. An exception propagates without deleting them.
			if (!ret) {
				File fl = null;
				for(int i = 0;i < listaFicheros.size(); i++) {
					fl = new File(listaFicheros.get(i).toString());
					fl.delete();
					fl = null;
				}
				listaFicheros.clear();
				for(int i = 0;i < listaFicherosAuxiliares.size(); i++) {
					fl = new File(listaFicherosAuxiliares.get(i).toString());
					fl.delete();
					fl = null;
				}
				listaFicherosAuxiliares.clear();
				fl = null;
			}
			return new TipoDatosFicherosResultado(listaFicheros,listaFicherosAuxiliares);
		} catch (ExceptionMotor ex) {
			throw ex;
		}
		catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}
	/**
	 * Exportamos a Bytes
	 * @param listaRegistrosExportar
	 * @return
	 * @throws ExceptionMotor
	 */
	public ITipoDatosFicherosBytesResultado exportaBytes(List<ITipoDatosAExportar> listaRegistrosExportar) throws ExceptionMotor {
			try {
				// Byte mode: the line generator's memory is cleared before and after the run. The
				// boolean result is not checked, so the bytes captured up to a stop are still
				// returned.
				modo = 1;
				getLineGen().clearMem();
				exportaCOMUN(listaRegistrosExportar);
				getLineGen().clearMem();
				return new TipoDatosFicherosBytesResultado(listaFicheros,listaFicherosAuxiliares);
			} catch (ExceptionMotor ex) {
				throw ex;
			}
			catch (Exception ex) {
				throw new ExceptionMotor(ex);
			}
	}
}
