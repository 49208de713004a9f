package es.selbezo.pare.re11;
import com.aeat.Utilidades.FreezerMotor;
import com.aeat.Utilidades.FuncionesUtiles;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATGestorConMotor;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.re11.datos.AccesoDec;
import es.selbezo.pare.re11.gui.Dialogos.JDialogPresentacionPrevia;
import es.selbezo.pare.re11.gui.Dialogos.JDlgFinImprRenta;
import es.selbezo.pare.re11.gui.Dialogos.JSelecFichPanelAdded;
import es.selbezo.pare.re11.gui.Dialogos.JSelecFichPresIgFSoc;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRentaComun;
import es.selbezo.pare.re11.motor.Pdf100;
import es.selbezo.pare.re11.motor.ValidacionesTablas;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.UIManager;

import org.w3c.dom.Document;

public class Irpf2011 extends Aplicacion implements
		ICambioListaDeclaracionesRecientes {
	private static boolean bImprimir;
	private static boolean bPresentar;
	private int retornoSwingThread = 0;

	/**
	 * metodo peticion de impresion
	 */
	public final boolean comunImpresion(Declarantes[] lstDecs, int tipo,
			List<String> ficheros, boolean ignoraConfirmacionImp,
			boolean borrarFicheros) {
		char isLaIgnora = 'c';
		Declarantes miDecl = null;

		try {
			if (tipo != 2) {
				JSelecFichPresIgFSoc selFichPresigFS = null;
				// ver situaciones esepciales al presentar por INTERNET
				try {
					miDecl = ((FuncionesRentaComun) getMotorReglas()
							.getInterfazParaEjecutarFuncionesDelModelo())
							.cualDeclaracion();
				} catch (Exception ex2) {
					AEATLogger.getLogger().fatal("", ex2);
				}
				try {
					for (int i = 0; i < lstDecs.length; i++) {
						((FuncionesRentaComun) getMotorReglas()
								.getInterfazParaEjecutarFuncionesDelModelo())
								.irDeclaracion(lstDecs[i]);
						// The receipt and reference numbers are reset to 0 so that
						// generaNumeroJustificanteyEtc computes fresh ones for each declaration.
						getMotorReglas().establecerPartida("NUMJUSTIFICANTE",
								"0");
						getMotorReglas().establecerPartida("NUMREFERENCIA",
								"0");
						Pdf100.generaNumeroJustificanteyEtc(getMotorReglas());
						// When neither the church nor the social purposes box is ticked, the user
						// is asked to confirm; 'c' cancels and 's' goes back to fill them in.
						if (getMotorReglas().obtenerPartidaString("IGLESIA")
								.equalsIgnoreCase("false")
								&& (getMotorReglas()
										.obtenerPartidaString("FINESSOCIALES")
										.equalsIgnoreCase("false"))) {
							// si no tiene ninguna de las dos select fich pres
							// con FS / IG

							selFichPresigFS = new JSelecFichPresIgFSoc(
									AEAT100j.getFrame(), true,
									((FuncionesRentaComun) getMotorReglas()
											.getInterfazParaEjecutarFuncionesDelModelo())
											.cualDeclaracion().toString());
							selFichPresigFS.setTitle(selFichPresigFS
									.getSTitulo());
							selFichPresigFS.setVisible(true);
							selFichPresigFS.dispose();

							isLaIgnora = JSelecFichPresIgFSoc.getSeleccion();
							switch (isLaIgnora) {
							case 'c':
								return false;
							case 's':
								if (((FuncionesRentaComun) getMotorReglas()
										.getInterfazParaEjecutarFuncionesDelModelo())
										.cualDeclaracion().toString()
										.toUpperCase().startsWith("HIJO")) {
									// For a child declaration the last character of its name (the
									// child's number) is passed to irADeclaracion.
									irADeclaracion((((FuncionesRentaComun) getMotorReglas()
											.getInterfazParaEjecutarFuncionesDelModelo())
											.cualDeclaracion().toString())
											.charAt(((FuncionesRentaComun) getMotorReglas()
													.getInterfazParaEjecutarFuncionesDelModelo())
													.cualDeclaracion()
													.toString().length() - 1));
								}
								if (((FuncionesRentaComun) getMotorReglas()
										.getInterfazParaEjecutarFuncionesDelModelo())
										.cualDeclaracion().equals(
												Declarantes.UnidadFamiliar)) {
									irADeclaracion('J');
								} else {
									irADeclaracion(((FuncionesRentaComun) getMotorReglas()
											.getInterfazParaEjecutarFuncionesDelModelo())
											.cualDeclaracion().toString()
											.charAt(0));
								}
								// Looks for the allocation panel by name; if none is found APP008
								// is shown and printing is abandoned.
								for (int k = 0; k < Aplicacion
										.getmListaPanelesVisualizacion().size(); k++) {
									if (((JPanel) Aplicacion
											.getmListaPanelesVisualizacion()
											.get(k)).getName().toLowerCase()
											.contains("jpanelpag2asignacion")) {
										getmPanelBotones().cambiarDialogo(k);
										AEAT100j.getFrame()
												.actualizarEstadoBotones(k);
										return false;
									}
								}
								new JMensajesProperties("APP008")
										.muestraMensaje();
								return false;
							}
						}
					}
				} catch (Exception ex2) {
					throw ex2;
				} finally {
					// Returns to the declaration that was open unless the user chose 's', in which
					// case the code has already moved to the allocation page and must stay there.
					if (isLaIgnora != 's') {
						((FuncionesRentaComun) getMotorReglas()
								.getInterfazParaEjecutarFuncionesDelModelo())
								.irDeclaracion(miDecl);
					}
				}
			}
			// /////////////////////////////////////////////////////////////////
			// comprobacion habitual para cualqier impresion.
			// //////////////////////////////////////////////////////////////
			// comprobaciones previas a presentacion.
			JSelecFichPanelAdded jpfich;
			jpfich = new JSelecFichPanelAdded();
			jpfich.getCB1().setVisible(false);
			Dimension d = jpfich.getDim();
			String[] sFiltros = { getmResource().getString(
					"presentacionTelematica.filtro") };
			String[] sExt = { Constantes.getModelo() };
			String carpetaInt = AEATHerramientas
					.compruebaRutaParaFicherosSinoEstablecerPorDefecto(getAeatCFG()
							.dameEntrada("ruta fichero internet"));
			if (ficheros == null) {
				ficheros = new ArrayList<String>();
				File ficheroInternetConyuge;
				Declarantes decl = null;
				try {
					decl = ((FuncionesRentaComun) getMotorReglas()
							.getInterfazParaEjecutarFuncionesDelModelo())
							.cualDeclaracion();
				} catch (Exception ex) {
					AEATLogger.getLogger().fatal("", ex);
				}
				try {
					if (lstDecs.length > 1) {
						jpfich.setConyugeVisible(true);
						jpfich.setConyugeValue(((FuncionesRentaComun) getMotorReglas()
								.getInterfazParaEjecutarFuncionesDelModelo())
								.obtenerPartidaString(lstDecs[1],
										"SPNIF") + "." + Constantes.getModelo());
					}
					if (UIManager.getLookAndFeel().getClass().getName()
							.endsWith("WindowsLookAndFeel")) {
						// Under the Windows look and feel the chooser panel is made 50 pixels
						// shorter.
						d.height -= 50;
					}
					((FuncionesRentaComun) getMotorReglas()
							.getInterfazParaEjecutarFuncionesDelModelo())
							.irDeclaracion(Declarantes.Declarante);
					ficheroInternetConyuge = AEATHerramientas.seleccionarFicheroParaGuardar(
							this,
							null,
							sFiltros,
							sExt,
							carpetaInt,
							jpfich.getPanel(),
							d,
							((FuncionesRentaComun) getMotorReglas()
									.getInterfazParaEjecutarFuncionesDelModelo())
									.obtenerPartidaString(lstDecs[0],
											"SPNIF")
									+ "."
									+ Constantes.getModelo());
				} catch (Exception ex2) {
					throw ex2;
				} finally {
					((FuncionesRentaComun) getMotorReglas()
							.getInterfazParaEjecutarFuncionesDelModelo())
							.irDeclaracion(decl);
				}
				if (ficheroInternetConyuge == null) {
					return false;
				}
				String sFicheroConyuge = jpfich.getConyuge();
				if (sFicheroConyuge.length() > 0) {

					// A spouse file name typed without an extension gets the model extension, and
					// it is put in the same folder as the main file.
					if (!sFicheroConyuge.contains(".")) {
						sFicheroConyuge += "." + Constantes.getModelo();
					}
					String dp = damePathFichero(ficheroInternetConyuge
							.toString());

					sFicheroConyuge = dp + sFicheroConyuge;
				}

				bImprimir = false;
				bPresentar = jpfich.getCB2().isSelected();
				ficheros.add(ficheroInternetConyuge.toString());
				getAeatCFG().escribeEntrada(
						"ruta fichero internet", ficheros.get(0));
				if (sFicheroConyuge.length() > 0) {
					ficheros.add(sFicheroConyuge);
					getAeatCFG().escribeEntrada(
							"ruta fichero internet (Cony) ",
							ficheros.get(ficheros.size() - 1));
				}
				String separadorFichero = "";
				String sCompararFichero = ficheroInternetConyuge.toString()
						.toUpperCase();

				// Direct submission is only offered if the chosen path contains an AEAT folder;
				// otherwise the user is warned, and a reply of 1 cancels while any other reply
				// continues without submitting.
				if (bPresentar) {
					separadorFichero = File.separator + "AEAT" + File.separator;
					boolean isPathFichContieneAEAT = sCompararFichero
							.contains(separadorFichero);
					String stUnidadYCarpetaPorDefecto;
					stUnidadYCarpetaPorDefecto = JMensajesProperties.dameMensaje("WIN102")
							.replace("*aeat*", separadorFichero);
					if (!isPathFichContieneAEAT) {
						if (new JMensajesProperties(
								22,
								stUnidadYCarpetaPorDefecto,
								4).muestraMensaje() == 1) {
							ficheroInternetConyuge = null;
							return false;
						}
						bPresentar = false;
					}
				}
			}

			// hilo para que salga el muñeco de la hora de arena y tal
			try {
				AEAT100j.getEspera().stop();
				// The parameter types must match presTelematicaHilo exactly or getDeclaredMethod
				// throws and the error message is shown.
				Class<?>[] parametros = { int.class, List.class, boolean.class,
						boolean.class, Declarantes[].class, };
				Method metodo;
				metodo = getClass().getDeclaredMethod("presTelematicaHilo",
						parametros);
				boolean invocado = AEAT100j.getEspera().metodoAInvocar(
						(JFrame) getSplitPane().getRootPane().getParent(),
						this, metodo, new Object[] { tipo, ficheros,
								ignoraConfirmacionImp, borrarFicheros, lstDecs });
				// Only after the thread-based call succeeds is the stored declaration data
				// refreshed from the current document.
				if (invocado) {
					String datos = ((Document) getMotorReglas().getDatos())
							.getDocumentElement().toString();
					Declaraciones.actualizarDatos(getmClaveDec(), datos,
							getmDescripcion());
				}
				return invocado;

			} catch (Exception ex) {
				AEATLogger.getLogger().fatal("Imposible obtener metodo " + ex.toString());
				new JMensajesProperties("Error al invocar metodo " + ex.toString(),
						11).muestraMensaje();
			}
		} catch (Exception ex) {
			new JMensajesProperties("APP009").muestraMensaje();
		}
		return false;
	}

	/**
	 * Returns the folder part of the path, up to and including the last '/' or '\\', whichever
	 * comes later; "C:\\a\\b.100" gives "C:\\a\\", and a path with no separator gives "".
	 */
	private String damePathFichero(String pathFichero) {
		String damePathFichero = "";
		if (pathFichero.length() > 0) {
			if (pathFichero.lastIndexOf('/') > pathFichero
					.lastIndexOf('\\')) {
				damePathFichero = pathFichero.substring(0,
						pathFichero.lastIndexOf('/') + 1);
			} else if (pathFichero.lastIndexOf('\\') > -1) {
				damePathFichero = pathFichero.substring(0,
						pathFichero.lastIndexOf('\\') + 1);
			}
		}
		return damePathFichero;
	}

	/**
	 * metodo encargado de la comprobacion del contenido de las tablas para
	 * evitar saltarnos el limite. Se comprueba si se ha saltado el valor
	 * limite y si es así se borran los registros sobrantes.
	 * 
	 * @param sTabla tabla a comprobar
	 * @param sCampoOrden campo por el que se ordenan los registros
	 * @return true si se han borrado registros
	 */
	private boolean comprobarTabla(String sTabla, String sCampoOrden) {

		ValidacionesTablas vt = new ValidacionesTablas(Aplicacion
				.getMotorReglas());

		int ivtTablaMaxima = vt.dameTabla(sTabla).getMaximo();
		if (getMotorReglas().recordCount(sTabla) > ivtTablaMaxima) {
			List<Integer> lstPartidArrayOrdenado;
			AEATGestorConMotor gc = new AEATGestorConMotor(sTabla,
					getMotorReglas());
			lstPartidArrayOrdenado = new ArrayList<Integer>();
			gc.ordenar(getMotorReglas(), sCampoOrden);
			// Entries from index ivtTablaMaxima on are the ones beyond the limit once sorted by
			// sCampoOrden; with a maximum of 10 and 13 rows, indexes 10, 11 and 12 are removed.
			for (int i = ivtTablaMaxima; i < gc.getArrayOrdenadoANormal()
					.size(); i++) {

				lstPartidArrayOrdenado.add((Integer) gc.getArrayOrdenadoANormal()
						.get(i));
			}
			Collections.sort(lstPartidArrayOrdenado);
			// se borran de mayor a menor para no alterar las posiciones pendientes
			for (int i = lstPartidArrayOrdenado.size() - 1; i >= 0; i--) {
				getMotorReglas().move(sTabla,
						(lstPartidArrayOrdenado.get(i)) + 1);
				getMotorReglas().borrarRegistro(sTabla);
			}

			lstPartidArrayOrdenado = null;
			return true;
		}
		return false;
	}

	/**
	 * Genera el fichero de cada declaracion, lo imprime o guarda segun el
	 * tipo y, si se ha pedido, lo presenta.
	 */
	public final boolean presTelematicaHilo(final int tipo,
			List<String> ficheros, final boolean ignoraConfirmacionImp,
			final boolean borrarFicheros, final Declarantes[] lstDecs) {
		// The rules engine is frozen for the whole run and unfrozen in the finally block, even on
		// error or early return.
		FreezerMotor fm = new FreezerMotor(getMotorReglas());
		fm.freeze();
		Declarantes miDecl = ((FuncionesRentaComun) getMotorReglas()
				.getInterfazParaEjecutarFuncionesDelModelo()).cualDeclaracion();
		List<ArrayList<String>> anexos = null;
		String rutaAnexoImprimir = "";
		int tipoImpresion = tipo;

        // In ECR training mode, real print types 1 and 4 are switched to type 2.
        if(Aplicacion.isECR() && "true".equals(System.getProperty("ecr.formacion")) && (tipo == 1 || tipo == 4)) {
            tipoImpresion = 2;
        }


		try {
			String tipoImpr = "P";
			if (tipoImpresion == 5) {
				tipoImpr = "I";
			}
			Pdf100 pdf100 = new Pdf100();

			// The loop stops at the first declaration whose printing was cancelled.
			// ficheros.get(i) assumes one target file per declaration in the same order.
			for (int i = 0; (i < lstDecs.length) && (!pdf100.isCanceloImpresion()); i++) {
				((FuncionesRentaComun) getMotorReglas()
						.getInterfazParaEjecutarFuncionesDelModelo())
						.irDeclaracion(lstDecs[i]);
				// The clone is taken before trimming so the full data can be put back in the
				// finally block even if generation fails.
				Object motorMaster = getMotorReglas().clona();
				boolean ficherosOrdenados = false;
				List<ArrayList<String>> ficherosGenerados;
				try {
					if (lstDecs[i] == Declarantes.UnidadFamiliar) {
						/*
						 * Se recortan las tablas que superan su maximo; el
						 * documento original se restaura despues.
						 */
						motorMaster = getMotorReglas().clona();
						// The single | evaluates all four comprobarTabla calls so every table is
						// trimmed; with || the later tables would be skipped once one returned
						// true.
						ficherosOrdenados = comprobarTabla("INMUEBLES/DATO", "ORDEN_C") | comprobarTabla("G2GPFONDOS/DATO", "ORDEN_G2_FONDO") | comprobarTabla("G2GPACCIONES/DATO", "ORDEN_G2_EMISORA") | comprobarTabla("G2GPOTROS/DATO", "ORDEN_G2_ELEMENTO");
                        // Para que no pete en comprobarTabla | se debe poner el simple |
						if (!ficherosOrdenados) {
							motorMaster = null;
						}
					}
					ficherosGenerados = pdf100.obtenerFicheros(tipoImpr,
							new ArrayList<ArrayList<String>>(), 0);
				} catch (Exception ex) {
					throw ex;
				} finally {
					// motorMaster is non-null here only when tables were trimmed for the family
					// unit; the untrimmed document is restored and the files are generated again
					// as annexes, which are then printed instead of the main file.
					if (motorMaster != null) {
						getMotorReglas().restauraDocumento(motorMaster);
						motorMaster = null;
						anexos = pdf100.obtenerFicheros(tipoImpr,
								new ArrayList<ArrayList<String>>(), 0);
					}
				}
				if (ficherosGenerados == null) {
					throw new Exception(getmResource().getString(
							"presentacionTelematica.errgenfichero"));
				}
				Pdf100.copiarFichero(ficherosGenerados.get(0).get(0).toString(), // de-->
						ficheros.get(i), // a -->
						0);
				FuncionesUtiles.borraFichero(ficherosGenerados.get(0).get(0)
						.toString());
				if (!ignoraConfirmacionImp) {
					// The confirmation message is shown only once, after the last declaration; the
					// wait dialog is paused so it does not cover the message.
					if (i >= (lstDecs.length - 1)) {
						AEAT100j.getEspera().pause();
						new JMensajesProperties("APP015",
								16)
								.muestraMensaje();
						AEAT100j.getEspera().resume();
					}
				}
				try {
					rutaAnexoImprimir = ficheros.get(i);
					if (anexos != null) {
						rutaAnexoImprimir = anexos.get(0).get(0).toString();
					}
				} catch (Exception ex) {
				}
				// For type 5 without printing, ECR only counts the submission or file; other types
				// print through pdf100, and a failure stops the run with APP016.
				if (tipoImpresion == 5 && !bImprimir) {
					if (Aplicacion.isECR()) {
						if (bPresentar) {
							getImpresas().incrementaInmediata();
						} else {
							getImpresas().incrementaFichero();
						}
					}
				} else {
					if (tipoImpresion != -1) {
						if (Aplicacion.isECR() && tipoImpresion == 5) {
							if (bPresentar) {
								getImpresas().incrementaInmediata();
							} else {
								getImpresas().incrementaFichero();
							}
						}
						if (!pdf100.imprimirFichero(tipoImpresion, tipoImpr,
								rutaAnexoImprimir, i == (ficheros.size() - 1),
								!bImprimir)) {
							AEAT100j.getEspera().stop();
							new JMensajesProperties("APP016",
									11).muestraMensaje();
							return false;
						}
						if (!pdf100.isCanceloImpresion()
								&& (tipoImpresion == 1 || tipoImpresion == 4)) {
							// Cuadro de diálogo de fin de impresion.
							if (i == (ficheros.size() - 1)) {
								AEAT100j.getEspera().pause();
								AEATHerramientas.visualizarDialogo(new JDlgFinImprRenta());
								AEAT100j.getEspera().resume();
							}
							if (Aplicacion.isECR()) {
								getImpresas().incrementaImpresas();
							}
							contabilizarAteneo(tipoImpresion, getMotorReglas()
									.obtenerPartidaString("NUMREFERENCIA"));
						}
					}
				}
				actualizarDeclaracionObtenida(AEAT100j.getDeclaracionAbierta()
						.getClave(), tipoImpresion);
				if (!pdf100.isCanceloImpresion() && Aplicacion.isECR() && tipoImpresion == 5) {
					if (!pdf100.imprimirFichero(8,
							tipoImpr, rutaAnexoImprimir,
							i == (ficheros.size() - 1), !bImprimir)) {
					}
				}
			}

			boolean cancelo = pdf100.isCanceloImpresion();
			pdf100 = null;

			// Submission is asked for only if nothing was cancelled; a reply of 1 finishes without
			// sending. bPresentar is cleared first so a later call does not submit again.
			if (bPresentar & !cancelo) {
				bPresentar = false;
				AEAT100j.getEspera().pause();
				this.retornoSwingThread = 0;
				int opcion = 0;
				this.retornoSwingThread = new JMensajesProperties(
						22, "WIN100",
						6).muestraMensaje();
				opcion = retornoSwingThread;
				AEAT100j.getEspera().resume();

				if (opcion == 1) {
					return true;
				}
				if (!envioInmediato(ficheros, lstDecs)) {
					AEAT100j.getEspera().stop();
					new JMensajesProperties("APP017", 11)
							.muestraMensaje();
					return false;
				}
			} else {
				// ECR entities of type 32769 send type 5 output at once without being asked, and
				// the result is ignored.
				if (!cancelo
						&& Aplicacion.isECR()
						&& (Aplicacion.getCoddef()
								.getCodigoTipoEntidad() == 32769)
						&& tipoImpresion == 5) { // integra
					envioInmediato(ficheros, lstDecs);
				}
			}
			return true;
		} catch (Exception ex) {
			AEAT100j.getEspera().stop();
			/* Se vuelca el documento para el diagnostico del error de fichero */
			try {
				if (!esVersionMayor10()) {
					FuncionesUtiles.document2file(
							(Document) getMotorReglas().getDatos(),
							"//fileserver.example/APLPADRES/PRODUCCION/VERSIONES/PROVEEDOR/TRASPASO/usuario1/errorFICH/"
									+ System.currentTimeMillis() + ".xml");
				}
			} catch (Exception ex1) {

			}
			new JMensajesProperties("APP011").muestraMensaje();
			return false;
		} finally {
			// Always undoes the state changes: wait dialog, freeze, current declaration and Pdf100
			// static flags. Then, if requested, it deletes the output files and the annex file.
			AEAT100j.getEspera().stop();
			if (fm != null) {
				fm.unfreeze();
			}
			fm = null;
			((FuncionesRentaComun) getMotorReglas()
					.getInterfazParaEjecutarFuncionesDelModelo())
					.irDeclaracion(miDecl);
            Pdf100.setImprimirPeseAQueTengaErrores(false);
            Pdf100.imprimirNombrePartidas = false;
			// proceso de borrado de los ficheros generados en la carpeta
			// temporal
			if (borrarFicheros) {
				if (ficheros.size() > 0) {
					for (int i = 0; i < ficheros.size(); i++) {
						if (ficheros.get(i).length() > 0) {
							FuncionesUtiles.borraFichero(ficheros.get(i));
						}
					}
				}
			}
			if (anexos != null) {
				FuncionesUtiles.borraFichero(anexos.get(0).get(0).toString());
			}
			anexos = null;
		}// fin del finally
	}

	private void actualizarDeclaracionObtenida(final String clave,
			final int tipoImpresion) {

		if(!Aplicacion.isECR()){ // solo se actualiza en ECR
			return;
		}
		Declarantes miDecl = ((FuncionesRentaComun) getMotorReglas()
				.getInterfazParaEjecutarFuncionesDelModelo())
				.cualDeclaracion(getMotorReglas());

		final String sLiteral;
		if (Declarantes.Declarante == miDecl) {
			sLiteral = "DECL_ECR";
		} else if (Declarantes.Conyuge == miDecl) {
			sLiteral = "CONY_ECR";
		} else if (Declarantes.Hijo1 == miDecl) {
			sLiteral = "HIJO1_ECR";
		} else if (Declarantes.Hijo2 == miDecl) {
			sLiteral = "HIJO2_ECR";
		} else {
			sLiteral = "CONJ_ECR";
		}
		String sEstado = null;

		switch (tipoImpresion) {
		case 1:
		case 4:
			sEstado = "I";
			break;
		case 5:
			if (bPresentar) {
				sEstado = "P";
			} else {
				sEstado = "F";
			}
			break;
		default:
			sEstado = "";
			break;
		}

		if (Declarantes.Declarante == miDecl) {
			AEAT100j.getDeclaracionAbierta().setDeclECR(sEstado);
		} else if (Declarantes.Conyuge == miDecl) {
			AEAT100j.getDeclaracionAbierta().setConyECR(sEstado);
		} else if (Declarantes.Hijo1 == miDecl) {
			AEAT100j.getDeclaracionAbierta().setHijo1ECR(sEstado);
		} else if (Declarantes.Hijo2 == miDecl) {
			AEAT100j.getDeclaracionAbierta().setHijo2ECR(sEstado);
		} else {
			AEAT100j.getDeclaracionAbierta().setConjECR(sEstado);
		}

		AccesoDec accesoDec = new AccesoDec();
		accesoDec.conectar();
		accesoDec.actualizarDeclaracionesECR(clave, sLiteral, sEstado);
		accesoDec.desconectar();

		// The list refresh is posted to the event thread because this method runs from the
		// wait-dialog worker.
		EventQueue.invokeLater(new Runnable() {
			@Override
			public void run() {
				Declaraciones.actualizarLista();
			}
		});
	}

	private void contabilizarAteneo(int tipo, String numRef) {

		if (!Aplicacion.isECR()) {
			return;
		}

		// Characters 14 and 15 of CODDEF must be "E8" for a print to be recorded; this throws if
		// CODDEF is shorter than 16 characters.
		boolean sePuedeAteneo = ((tipo == 1) || (tipo == 4))
				&& "E8".equals(Aplicacion.getEcrCFG().dameEntrada("CODDEF").substring(14, 16));
		if (sePuedeAteneo) {
			String cmd[] = { "cscript",
					"C:\\AEAT\\ATENEO\\OPERADOR\\SCRIPTS\\regDcl.wsf",
					"/tipo:PDF", // /tipo:XML / PDF / etc...
					String.format("/id:%s", numRef), };

			Runtime rntm = Runtime.getRuntime();
			try {
				rntm.exec(cmd);
			} catch (IOException ex) {
				AEATLogger.getLogger().error("Error ATENEO: ", ex);
			}
		}
	}

	public final void verNovedades() {
		JDialogPresentacionPrevia dlgPP = new JDialogPresentacionPrevia(
				AEAT100j.getFrame());
		dlgPP.setModal(true);
		AEAT100j.centrarVentana(dlgPP);
		dlgPP.setVisible(true);
		dlgPP.dispose();
		dlgPP = null;
	}

	/**
	 * Type 32769 ECR entities send through envioIntegra; all others use the normal immediate
	 * submission.
	 */
	public final boolean envioInmediato(final List<String> ficheros,
			final Declarantes[] lstDecs) {
		if (Aplicacion.isECR()) {
			if (Aplicacion.getCoddef().getCodigoTipoEntidad() == 32769) {
				// Integra
				return envioIntegra(ficheros, lstDecs);

			} else {
				return envioInmediatoNormal(ficheros);
			}

		} else { // no ECR , envio normal
			return envioInmediatoNormal(ficheros);
		}
	}
}
