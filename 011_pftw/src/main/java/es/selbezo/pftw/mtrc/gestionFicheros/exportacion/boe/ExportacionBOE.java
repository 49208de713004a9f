package es.selbezo.pftw.mtrc.gestionFicheros.exportacion.boe;

import es.selbezo.pftw.mtrc.gestionFicheros.IProcessEvents;
import es.selbezo.pftw.mtrc.gestionFicheros.exportacion.Exportacion;
import es.selbezo.pftw.mtrc.gestionFicheros.gestorTraducciones.boe.IGestorTraduccionesBOE;
import es.selbezo.pftw.mtrc.api.motor.modelo.IModelo;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesionExtendida;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.tools.IGestionOperacionesExtendida;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosFicherosResultado;
import es.selbezo.pftw.mtrc.api.tipos.TipoDatoRetornoMetodo;
import es.selbezo.pftw.mtrc.imp.tipos.TipoDatosFicherosBytesResultado;
import es.selbezo.pftw.mtrc.imp.tipos.TipoDatosFicherosResultado;
import es.selbezo.pftw.mtrc.imp.utilidades.ByteWriterAEAT;
import es.selbezo.pftw.mtrc.api.utilidades.ClassLoaderFromBytes;
import es.selbezo.pftw.mtrc.imp.utilidades.FileWriterAEAT;
import es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtiles;
import es.selbezo.pftw.mtrc.api.utilidades.IWriterAEAT;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionTamSuperado;
import es.selbezo.pftw.mtrc.api.puente.ITablaMotorEntrada;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatoRetornoMetodo;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosAExportar;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosFicherosBytesResultado;
import es.selbezo.pftw.mtrc.api.utilidades.INodoArbol;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ExportacionBOE extends Exportacion 
implements IProcessEvents, Serializable, IExportacionBOE,
		IExportacionBOECaller {
	private static final long serialVersionUID = 1L;
	private IGeneradorLineas lineGen = null;
	private IGestorTraduccionesBOE gestorBoe = null;
	// Ficheros BOE GENERADOS
	private IWriterAEAT fw = null;
	private IWriterAEAT fwAuxiliar = null;
	// el arbol del motor
	private INodoArbol arbolMotor = null;
	// Ficheros BOE GENERADOS (nombres en modo fichero, bytes en modo memoria)
	private List<Object> listaFicheros = null;
	// nombre Ficheros auxiliares GENERADOS
	private List<Object> listaFicherosAuxiliares = null;
	private long contadorVolumenActual = 0L;
	private long contadorVolumenActualAuxiliares = 0L;
	private boolean crlf = false;
	// 0=fichero 1=memoria
	private int modo = 0;

	@Override
	public IWriterAEAT getWriter(final String nombre) throws ExceptionMotor {
		try {
			ByteWriterAEAT aeat;
			// Mode 0 returns a file writer for the given name; mode 1 ignores the name and writes
			// to memory.
			switch (modo) {
			case 0: // generar en ficheros 
				return new FileWriterAEAT(nombre);
			case 1: // generar en memoria
				aeat = new ByteWriterAEAT();
				break;
			default:
				throw new ExceptionMotor("No entiendo modo = " + modo);
			}
			return aeat;
		} catch (ExceptionMotor ex) {
			throw ex;
		} catch (IOException e) {
			throw new ExceptionMotor(e);
		}
	}

	/**
	 * <b>INICIA EL objeto de generacion de BOE </b>
	 * 
	 * @param parametros
	 *            --> Array en el que puede llegar el IModelo y/o un Boolean
	 *            que indica si se generan ficheros auxiliares
	 * @throws ExceptionMotor
	 * @see es.selbezo.pftw.mtrc.gestionFicheros.IGestorFicheros#init(java.lang.Object[])
	 */
	@Override
	public void init(Object[] parametros) throws ExceptionMotor {
		try {
			super.init(parametros);			
			boolean generarAuxiliares = false;
			IModelo modelo = null;
			// Parameters are identified by type, so order does not matter; if the same type
			// appears more than once, the last occurrence wins.
			for(Object object:parametros) {
				if(object instanceof IModelo) {
					modelo = (IModelo) object;
				} else if (object instanceof Boolean) {
					generarAuxiliares = (Boolean) object;
				}
			}
			// Only when no model is passed are the data tree and the model taken from the session.
			if ((getSesion() != null) && (modelo == null)) {
				arbolMotor = getArbolDatos();
				modelo = getSesion().getModelo();
			}			
			gestorBoe = (IGestorTraduccionesBOE) getGestorFichero()
					.getGestorTraducciones();
			if ((gestorBoe == null) && (modelo != null)) {
				gestorBoe = modelo.getGestorTraduccionesBOE();				
			}
			// Lookup order: file manager, then model, then dynamic instantiation of the class
			// named by the ClaseGestorTraduccionesBOE option, or the default class. When it gets
			// this far, modelo must not be null.
			if (gestorBoe == null) {
				String clase = FuncionesUtiles.getFuncionesUtiles().damePrimeraOpcion(modelo.getGestorDatosOpciones().getOpcion("ClaseGestorTraduccionesBOE"));
				if (clase == null){
					clase = "es.selbezo.pftw.mtrc.gestionFicheros.gestorTraducciones.boe.GestorTraduccionesBOE";
				}
				ClassLoaderFromBytes cl = null;
				if(getSesion()!=null) {
					cl = ((ISesionExtendida)getSesion()).getCloader();
				}
				// The session class loader is preferred; otherwise a loader built from the model's
				// class binaries is used, with this class's loader as the parent.
				if(cl == null) {
					cl = ClassLoaderFromBytes.getClassLoaderFromBytes(getClass().getClassLoader(), modelo.getListaBinariosClases());	
				}
				gestorBoe = (IGestorTraduccionesBOE) FuncionesUtiles.getFuncionesUtiles().getInstancia(clase,new Object[]{modelo}, cl);
				// If loading the structure fails, the manager is dropped so that it is not
				// registered in the file manager.
				if (!gestorBoe.cargarEstructura(getGestorFichero()
						.getFicheroGestorTraducciones())) {
					gestorBoe = null;
					throw new ExceptionMotor("Imposible abrir GestorTraducciones");
				}
				getGestorFichero().setGestorTraducciones(gestorBoe);
			}			
			// The line generator receives this object as its caller and is recreated on every
			// init.
			setLineGen((IGeneradorLineas) FuncionesUtiles.getFuncionesUtiles().getInstancia(GeneradorLineas.class,new Object[] { this }));
			getLineGen().setGenerarAuxiliar(generarAuxiliares);
		} catch (ExceptionMotor ex) {
			throw ex;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}

	/**
	 * @return el getGestorTraduccionesBOE
	 * @see es.selbezo.pftw.mtrc.gestionFicheros.exportacion.boe.IExportacionBOE#getGestorTraduccionesBOE()
	 */
	@Override
	public Object getGestorTraduccionesBOE() {
		return getGestorBoe();
	}

	/**
	 * @param g
	 *            el gestorBOE a establecer
	 * @see es.selbezo.pftw.mtrc.gestionFicheros.exportacion.boe.IExportacionBOE#setGestorTraduccionesBOE(Object)
	 */
	@Override
	public void setGestorTraduccionesBOE(Object g) {
		setGestorBoe((IGestorTraduccionesBOE) g);

	}

	// CRLF
	/**
	 * @param habilitar
	 *            the habilitar to set
	 */
	@Override
	public void setCrLf(final boolean habilitar) {
		crlf = habilitar;
	}

	/**
	 * @return the crlf
	 */
	@Override
	public boolean getCrLf() {
		return crlf;
	}

	/**
	 * Exporta UN registro <br/>
	 * 
	 * @param nombreTabla
	 *            > la tabla de la que se obtiene este registro
	 * @param registro
	 *            > el registro a mapear
	 * @return TRUE , si se ha exportado el registro
	 * @throws ExceptionMotor
	 * @see es.selbezo.pftw.mtrc.gestionFicheros.exportacion.boe.IExportacionBOE#exportaRegistro(java.
	 *      lang.String, java.util.Map)
	 */
	@Override
	public boolean exportaRegistro(final String nombreTabla,
			final Map<String, ITablaMotorEntrada> registro)
			throws ExceptionMotor {		
		
		// The model's custom functionality can take over the export; its result is used only when
		// isRetornaResultado is true, otherwise the default path runs.
		if ((getSesion().getModelo()!=null)
			&&(getSesion().getModelo().getFuncionalidadPersonalizadaModelo()!=null)) {
			ITipoDatoRetornoMetodo ret = getSesion().getModelo().getFuncionalidadPersonalizadaModelo().exportaRegistro(this, nombreTabla, registro);
			if (ret.isRetornaResultado()) {
				return  ret.getObjetoRetornoAsBoolean();
			}
		} 
		return exportaRegistroRecursiva(nombreTabla, registro).getObjetoRetornoAsBoolean();
	}
	
	@Override
	public ITipoDatoRetornoMetodo exportaRegistroRecursiva(
			final String nombreTabla,
			final Map<String, ITablaMotorEntrada> registro)
			throws ExceptionMotor {
		try {
			// A cancelled export returns false, which stops the caller's loop.
			if (isFueCancelado())
				return (new TipoDatoRetornoMetodo(Boolean.valueOf(false)));

			List<String> lineas = getLineGen().generaLinea(nombreTabla,
					registro);
			// A record that produces no lines counts as not exported.
			if ((lineas == null) || (lineas.size() == 0)) {
				return (new TipoDatoRetornoMetodo(Boolean.valueOf(false)));
			}
			String cadena = "";
			String cadenaAuxiliar = "";
			// las lineas vienen por pares: linea BOE y linea auxiliar
			for (int numlineas = 0; numlineas < lineas.size(); numlineas += 2) {
				cadena = lineas.get(numlineas).toString();
				cadenaAuxiliar = lineas.get(numlineas + 1).toString();
				// LINEA BOE
				contadorVolumenActual += cadena.length();

				// The total-size limit is tested before any rollover, so an ExceptionTamSuperado
				// leaves the line unwritten in every volume.
				if (getGestorFichero().superaMaxFicheros(
						contadorVolumenActual)) {
					throw new ExceptionTamSuperado();
				}
				// Rollover check: the line that overflows the volume goes into the new volume, so
				// the counter restarts at that line's length. Example: with tamVolumenes 100, a
				// count of 90 and a 20-character line, the count reaches 110, the current writer
				// is saved and the new volume starts at 20.
				if ((getTamVolumenes() > 0)
						&& (contadorVolumenActual > getTamVolumenes())) {
					contadorVolumenActual = cadena.length();
					// se ha superado el tamaño del volumen: se guarda y se abre otro
					guardaBytes(fw);
					String nombreFichero = "";
					if (modo == 0) {
						nombreFichero = getFicheroTemporal();
						if (nombreFichero.length() == 0) {
							throw new ExceptionMotor(
									"Imposible generar "
											+ nombreFichero
											+ " compruebe la ruta o la protección contra escritura");
						}
						listaFicheros.add(nombreFichero);
					}
					fw = getWriter(nombreFichero);
				}
				if (crlf) {
					fw.writeln(cadena);
				} else {
					fw.write(cadena);
				}
				// An empty auxiliary line writes nothing and leaves the auxiliary counter
				// unchanged.
				if (cadenaAuxiliar.length() > 0) {
					contadorVolumenActualAuxiliares += cadenaAuxiliar.length();
					if (((getTamVolumenes() > 0)
							&& (contadorVolumenActualAuxiliares > getTamVolumenes()))
							|| (fwAuxiliar == null)) {
						contadorVolumenActualAuxiliares = cadenaAuxiliar
								.length();
						if (fwAuxiliar != null)
							guardaBytes(fwAuxiliar);
						String nombreFicheroAuxiliar = "";
						if (modo == 0) {
							nombreFicheroAuxiliar = getFicheroTemporal();
							if (nombreFicheroAuxiliar.length() == 0)
								throw new ExceptionMotor(
										"Imposible generar "
												+ nombreFicheroAuxiliar
												+ " compruebe la ruta o la protección contra escritura");
							listaFicherosAuxiliares
									.add(nombreFicheroAuxiliar);
						}
						fwAuxiliar = getWriter(nombreFicheroAuxiliar);
					}
					if (crlf) {
						fwAuxiliar.writeln(cadenaAuxiliar);
					} else {
						fwAuxiliar.write(cadenaAuxiliar);
					}
				}
			}
			// One progress step per record, then children are processed; the default children
			// implementation always returns true.
			getGestorFichero().fireProgressEvent(1);
			return (new TipoDatoRetornoMetodo(
					(Boolean) exportaRegistroHIJOS(nombreTabla)));
		} catch (ExceptionMotor ex) {
			throw ex;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex, "Tabla " + nombreTabla);
		}
	}

	/**
	 * Exporta UN registro de HIJOS DE LATABLA <br/>
	 * 
	 * @param nombreTabla
	 *            > la tabla de la que estamos sacando HIJOS
	 * @return TRUE , si se han exportado los hijos
	 * @throws ExceptionMotor
	 * @see es.selbezo.pftw.mtrc.gestionFicheros.exportacion.boe.IExportacionBOE#exportaRegistroHIJOS(java.
	 *      lang.String)
	 */
	@Override
	public boolean exportaRegistroHIJOS(final String nombreTabla)
			throws ExceptionMotor {
		if ((getSesion().getModelo()!=null)
			&&(getSesion().getModelo().getFuncionalidadPersonalizadaModelo()!=null)) {
			ITipoDatoRetornoMetodo ret = getSesion().getModelo().getFuncionalidadPersonalizadaModelo().exportaRegistroHIJOS(this, nombreTabla);
			if (ret.isRetornaResultado()) {
				return  ret.getObjetoRetornoAsBoolean();		
			}
		}
		return exportaRegistroHIJOSRecursiva(nombreTabla).getObjetoRetornoAsBoolean();
	}

	@Override
	public ITipoDatoRetornoMetodo exportaRegistroHIJOSRecursiva(final String nombreTabla)
			throws ExceptionMotor {
		try {
			return (new TipoDatoRetornoMetodo(Boolean.valueOf(true)));
		} catch (Exception ex) {
			throw new ExceptionMotor(ex, "Tabla " + nombreTabla);
		}
	}

	/**
	 * trata de cancelar la exportacion
	 */
	@Override
	public void cancelar() {
		// Only sets the flag; the export stops at the next record it checks.
		setFueCancelado(true);
	}

	/**
	 * establece el fichero que servira de log privado
	 * 
	 * @param ficheroLogPrivado
	 *            the ficheroLogPrivado to set
	 */
	@Override
	public void setFicheroLogPrivado(final String ficheroLogPrivado) {
		getLineGen().setFicheroLogPrivado(ficheroLogPrivado);
	}

	/**
	 * @return the ficheroLogPrivado
	 */
	@Override
	public String getFicheroLogPrivado() {
		return getLineGen().getFicheroLogPrivado();
	}

	/**
	 * @param lineGen
	 *            the lineGen to set
	 */
	@Override
	public void setLineGen(IGeneradorLineas lineGen) {
		this.lineGen = lineGen;
	}

	/**
	 * @return the lineGen
	 */
	@Override
	public IGeneradorLineas getLineGen() {
		return lineGen;
	}

	/**
	 * @param gestorBoe
	 *            the gestorBOE to set
	 */
	@Override
	public void setGestorBoe(IGestorTraduccionesBOE gestorBoe) {
		this.gestorBoe = gestorBoe;
	}

	/**
	 * @return the gestorBOE
	 */
	@Override
	public IGestorTraduccionesBOE getGestorBoe() {
		return gestorBoe;
	}

	/**
	 * @param arbolMotor
	 *            the arbolMotor to set
	 */
	@Override
	public void setArbolMotor(INodoArbol arbolMotor) {
		this.arbolMotor = arbolMotor;
	}

	/**
	 * @return the arbolMotor
	 */
	@Override
	public INodoArbol getArbolDatos() throws ExceptionMotor {
		// The tree is taken from the session on first use and cached afterwards.
		if (arbolMotor == null) {
			if (getSesion() == null) {
				throw new ExceptionMotor("Imposible crear arbol del motor");				
			}
			arbolMotor = getSesion().getOperaciones().getArbolDatos();			
		}
		return arbolMotor;
	}

	/**
	 * @param sesion
	 *            the sesion to set
	 * @throws ExceptionMotor
	 * @see es.selbezo.pftw.mtrc.gestionFicheros.IGestorFicheros#setSesion(ISesion)
	 */
	@Override
	public void setSesion(ISesion sesion) throws ExceptionMotor {
		try {
			super.setSesion(sesion);			
			// The session's model supplies the file manager and the BOE translator, and the
			// translator is also registered in the file manager when one exists.
			setGestorFichero(sesion.getModelo().getGestorFicheros());
			setGestorBoe(sesion.getModelo().getGestorTraduccionesBOE());
			if (getGestorFichero() != null)
				getGestorFichero().setGestorTraducciones(
						sesion.getModelo().getGestorTraduccionesBOE());

			setPosicionSello(((ISesionExtendida) sesion).getPosicionSello());
		} catch (ExceptionMotor ex) {
			throw ex;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}	

	/**
	 * Guarda el contenido generado en memoria o disco segun MODO <br />
	 * En modo fichero cierra el escritor; en modo memoria añade sus bytes a
	 * listaFicheros.
	 * 
	 * @param f -
	 *            el escritor cuyo contenido se guarda
	 * @throws ExceptionMotor
	 * @throws IOException 
	 */
	@Override
	public void guardaBytes(IWriterAEAT f) throws ExceptionMotor, IOException {		
		// Mode 0 only closes the writer, because the path is already in the list; mode 1 requires
		// a ByteWriterAEAT and adds its bytes as a new volume.
		switch (modo) {
		case 0: // escribir fichero
			f.close();
			break;
		case 1: // generar en memoria
			if (f == fwAuxiliar) {
				listaFicherosAuxiliares.add(((ByteWriterAEAT)f).getBytes());
			} else {
				listaFicheros.add(((ByteWriterAEAT)f).getBytes());
			}
			break;
		default:
			throw new ExceptionMotor("No entiendo modo " + modo);
		}
	}

	/**
	 * exporta la lista de registros segun el modo actual<br/>
	 * 
	 * @return true si se han exportado todos los registros
	 * 
	 * @throws ExceptionMotor
	 * @see es.selbezo.pftw.mtrc.gestionFicheros.exportacion.boe.IExportacionBOE#exportaCOMUN(List<ITipoDatosAExportar>)
	 */
	@Override
	public boolean exportaCOMUN(List<ITipoDatosAExportar> listaRegistrosExportar)
			throws ExceptionMotor {
		boolean ret = true;
		boolean flagIgnorarRegistrosDeEstadosAnterior = false;
		try {
			flagIgnorarRegistrosDeEstadosAnterior =
				((IGestionOperacionesExtendida)getSesion().
						getOperaciones()).getIgnorarRegistrosDeEstados();
			setFueCancelado(false);
			// Counters and lists are reset on every call; the lists hold path strings in mode 0
			// and byte[] in mode 1.
			contadorVolumenActual = 0L;
			contadorVolumenActualAuxiliares = 0L;
			listaFicheros = new ArrayList<Object>();
			listaFicherosAuxiliares =  new ArrayList<Object>();
			String nombreFichero = "";
			// In mode 0 the first temporary file is created and listed before writing; an empty
			// name means it could not be created.
			if (modo == 0) {
				nombreFichero = getFicheroTemporal();
				if (nombreFichero.length() == 0)
					throw new ExceptionMotor("Imposible generar "
							+ nombreFichero
							+ " compruebe la ruta o la protección contra escritura");
				// anadimos el fichero temporal a la lista por defecto
				( listaFicheros).add(nombreFichero);
			}
			// Progress starts at 0 with the total number of steps; each exported record then
			// reports one step.
			getGestorFichero().fireProgressEvent(
					0,
					calcularPasosExportacion(listaRegistrosExportar)); 
			int i = 0;
			fw = getWriter(nombreFichero);
			// The session is frozen and state-record filtering is forced on while records are
			// moved and read. The previous flag is restored both after the loop and in finally, so
			// it comes back even on an exception.
			getSesion().freezeSesionSoloPosicion(); 
			((IGestionOperacionesExtendida)getSesion().
					getOperaciones()).setIgnorarRegistrosDeEstados(true);			
			for (i = 0; i < listaRegistrosExportar.size(); i++) {
				// An id of 0 or less exports the current row without moving; a failed move (-1)
				// stops the export with ret = false.
				if ( (listaRegistrosExportar.get(i).getId() > 0) &&
						(getSesion().getOperaciones().move(listaRegistrosExportar.get(i)
								.getTabla(), listaRegistrosExportar.get(i).getId()) == -1)) {
					ret = false;
					break;
				}
				// Because of short-circuit evaluation, once ret is false exportaRegistro is not
				// called again; the break below ends the loop at the first record that was not
				// exported.
				ret = ret
						&& exportaRegistro(listaRegistrosExportar
								.get(i).getTabla(), getSesion().getOperaciones()
								.obtenerRegistroDatosTabla(listaRegistrosExportar.get(i).getTabla()));
				if (!ret) {
					break;
				}
			}
			((IGestionOperacionesExtendida)getSesion().
					getOperaciones()).setIgnorarRegistrosDeEstados(flagIgnorarRegistrosDeEstadosAnterior);			
			
			// The last open volume is saved only here, after the loop; in memory mode its bytes
			// join listaFicheros at this point, so the seal pass below covers every volume,
			// including the last.
			guardaBytes(fw);
			// buscamos el registro con el sello			
			if (getPosicionSello() == -1) {
				setPosicionSello(getGestorBoe().buscaPosicionDelSello(getCrLf()));
			}

			// The seal is stamped into each volume, as a file path in mode 0 or a byte array in
			// mode 1. The element type in listaFicheros must match modo, or the cast or toString
			// gives the wrong target.
			if ( (listaFicheros != null) && (listaFicheros.size() > 0)
					&& (getPosicionSello() > -1)) {				
				for (i = 0; i < listaFicheros.size(); i++) {
					switch (modo) {
						case 0: // generar en ficheros
							FuncionesUtiles.getFuncionesUtiles().selloPos(
								listaFicheros.get(i).toString(),
								getPosicionSello(), getCaracterFinalSello());
							break;
						case 1: // generar en memoria
							FuncionesUtiles.getFuncionesUtiles().selloPos(
								(byte[]) listaFicheros.get(i), getPosicionSello(),
								getCaracterFinalSello());
							break;
						default:
							throw new Exception(
									"Modo de generacion de ficheros no definido!!!");
					}
				}
			}
			if (fwAuxiliar != null)
				guardaBytes(fwAuxiliar);
			// descongelamos la sesion
			getSesion().unfreeze();
		} catch (ExceptionMotor ex) {
			throw ex;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		} finally {
			try {
				((IGestionOperacionesExtendida)getSesion().
						getOperaciones()).setIgnorarRegistrosDeEstados(flagIgnorarRegistrosDeEstadosAnterior);
			} catch (Exception e) {
			}
			
			if (getSesion().isFreezed()) {
				getSesion().unfreeze();
			}
			if (fw != null) {
				try {
					fw.close();
				} catch (IOException e) {
				}				
			}
			if (fwAuxiliar != null) {
				try {
					fwAuxiliar.close();
				} catch (IOException e) {
				}				
			}
			fwAuxiliar = null;
			fw = null;
		}
		return ret;
	}

	
	/**
	 * exporta los registros deseados pasados como lista de pares id/tabla <br/>
	 * > Genera los ficheros en disco
	 * 
	 * 
	 * @param listaRegistrosExportar
	 *            la lista de los pares id/tabla que se desea exportar
	 * @return la lista de los ficheros exportados
	 * @throws ExceptionMotor
	 */		
	@Override
	public ITipoDatosFicherosResultado exporta(List<ITipoDatosAExportar> listaRegistrosExportar) throws ExceptionMotor {
		try {
			modo = 0; // se genera en disco
			boolean ret = exportaCOMUN(listaRegistrosExportar);
			// si no se completo la exportacion se borran los ficheros
			if (!ret) {
				File fl = null;
				for (int i = 0; i < listaFicheros.size(); i++) {
					fl = new File(listaFicheros.get(i).toString());
					fl.delete();
					fl = null;
				}
				listaFicheros.clear();
				for (int i = 0; i < listaFicherosAuxiliares.size(); i++) {
					fl = new File(listaFicherosAuxiliares.get(i).toString());
					fl.delete();
					fl = null;
				}
				listaFicherosAuxiliares.clear();
				fl = null;
			} 
			return new TipoDatosFicherosResultado(listaFicheros,
					listaFicherosAuxiliares);
		} catch (ExceptionMotor ex) {
			throw ex;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}

	}
	
	
	/**
	 * procesa los registros deseados pasados como lista de pares id/tabla <br/>
	 * > Genera los ficheros en memoria
	 * 
	 * 
	 * @param listaRegistrosExportar
	 *            la lista de los pares id/tabla que se desea exportar
	 * @return la lista de los ficheros exportados como bytes
	 * @throws ExceptionMotor
	 */
	@Override
	public ITipoDatosFicherosBytesResultado exportaBytes(List<ITipoDatosAExportar> listaRegistrosExportar) throws ExceptionMotor {
		try {
			modo = 1; // se genera en memoria
			getLineGen().clearMem();
			// An export that did not complete returns no bytes, as the file mode deletes its files.
			// The line generator's memory is cleared before and after so that no state is carried
			// between runs.
			boolean ret = exportaCOMUN(listaRegistrosExportar);
			getLineGen().clearMem();
			if (!ret) {
				listaFicheros.clear();
				listaFicherosAuxiliares.clear();
			}
			return new TipoDatosFicherosBytesResultado(listaFicheros,
					listaFicherosAuxiliares);
		} catch (ExceptionMotor ex) {
			throw ex;		
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}	

}
