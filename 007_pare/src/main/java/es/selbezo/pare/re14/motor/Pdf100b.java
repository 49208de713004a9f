/*
 * Connects the tax form engine to the Swing desktop. It provides message dialogs and save-file
 * choosers that pause the application's wait indicator, logging shortcuts, PDF opening, local
 * database lookups, and delegates for rule management, configuration, import and export. The main
 * path is isECR, which reads partidas through Aplicacion.getMotorImpresion() into a Parametros
 * set, asks the user where to save, renders the PDF through the iText print engine and opens it.
 * isECR and isNacional share the print engine's current DOMICILIO row, which moveFirst and move
 * reposition, so a read made after calling isNacional sees whichever row isNacional left selected.
 */
package es.selbezo.pare.re14.motor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AccesoDatLocal;
import es.selbezo.pare.componentes.AccesoDatVias;
import es.selbezo.pare.componentes.Excepcion;
import es.selbezo.pare.re14.AEAT100j;
import es.selbezo.pare.re14.Irpf2014;
import es.selbezo.pare.re14.MotorImp.Aeat;
import es.selbezo.pare.re14.MotorImp.JMotorImpresion;
import es.selbezo.pare.re14.MotorImp.JMotorImpresionFactory;
import es.selbezo.pare.re14.MotorImp.MotorImpresionIText;
import es.selbezo.pare.re14.gui.df.AccesoDatosDFescritorio;
import es.selbezo.pare.re14.motor.exportacion.ExportacionRenta;
import es.selbezo.pare.re14.motor.exportacion.ExportacionRentaSwing;
import es.selbezo.pare.re14.motor.importacion.ImportacionRentaSwing;
import es.selbezo.pftw.mtrc.api.configuracion.IRegEntrada;
import es.selbezo.pftw.mtrc.api.configuracion.IRegTabla;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.boe.IImportacionBOE;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.tools.IGestionReglasExtendida;

import java.awt.Component;
import java.awt.Dimension;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Has no instance state beyond the serialization id, so its instance methods behave the same on
 * any instance and only forward to Aplicacion, AEATHerramientas and the import and export classes.
 */
public final class Pdf100b implements Serializable {

    private static final long serialVersionUID = 3128870848818338549L;

    /**
     * Shows a plain dialog with the default title and icon, and unlike the three-argument overload
     * it leaves the wait indicator running.
     */
    public static void muestraMensaje(Component comp, String texto) {
        JOptionPane.showMessageDialog(comp, texto);
    }

    /**
     * muestraMensaje muestra mensaje pasado como cadena.
     * 
     * @param texto
     *            String texto del mensjae
     * @param titulo
     *            String texto para el titulo del mensaje
     * @param tipo
     *            entero que indica el tipo de mensaje (Clase JOptionPane)
     */
    public static void muestraMensaje(final String texto, final String titulo,
        final int tipo) {
        // The dialog is owned by the main application frame, so it is centred on that frame and
        // modal to it.
        Irpf2014 jf = AEAT100j.getFrame();
        ImageIcon ii = new ImageIcon(Irpf2014.class
            .getResource(Constantes.getDirectorioImagenes() + "iconaeat.gif"));
        // The wait indicator is paused only while the modal dialog is open: showMessageDialog
        // blocks until the user closes it, and the indicator is resumed right after.
        AEAT100j.getEspera().pause();
        JOptionPane.showMessageDialog(jf, texto, titulo, tipo, ii);
        AEAT100j.getEspera().resume();
    }

    /**
     * visualizarPDF abre el fichero con el visor predeterminado del sistema.
     * 
     * @param archivo
     *            fichero
     */
    public static void visualizarPDF(String archivo) {
        // Tries the newer system viewer first and calls the older visorPredeterminado only when
        // that attempt returns false.
        if (!AEATHerramientas.visorPredeterminadoSistemaNuevo(archivo)){
        	AEATHerramientas.visorPredeterminado(archivo);
        }
    }

    /**
     * Muestra el dialogo para seleccionar el fichero en el que guardar.
     * 
     * @param dialogTitle
     * @param extensiones
     * @param descripciones
     * @param directorio
     * @param preview
     * @param tamanyo
     * @param tipo
     * @return
     */
    public static File seleccionarFicheroParaGuardar(final String dialogTitle,
        final String[] extensiones, final String[] descripciones,
        final String directorio, final JPanel preview, final Dimension tamanyo,
        final String tipo) throws ExceptionMotor {
        Irpf2014 jf = AEAT100j.getFrame();
        // The same pause and resume pattern as the message dialog applies here: the chooser
        // blocks, and the chosen file, whatever the helper returns, is passed back unchanged.
        AEAT100j.getEspera().pause();
        File f1 = AEATHerramientas.seleccionarFicheroParaGuardar(jf, dialogTitle,
            extensiones, descripciones, directorio, preview, tamanyo, tipo);
        AEAT100j.getEspera().resume();
        return f1;
    }

    /**
     * These four log helpers forward to the shared AEATLogger instance at fatal or debug level.
     */
    public static void logFatal(String texto) {
        AEATLogger.getLogger().fatal(texto);
    }

    public static void logFatal(Exception ex) {
        AEATLogger.getLogger().fatal(ex);
    }

    public static void logDebug(String texto) {
        AEATLogger.getLogger().debug(texto);
    }

    public static void logDebug(Exception ex) {
        AEATLogger.getLogger().debug(ex);
    }

    /**
     * Muestra el formulario de configuracion de impresión del motor de Impresión.
     * @throws Exception
     */
    public static void configurarImpresion() throws Exception {
        // Delegates to the main frame, which owns the print configuration form.
        AEAT100j.getFrame().configurarImpresion();
    }

    /**
     * Genera un PDF con los datos de representación o con el Anexo III.
     * @param tipoGeneracion Set de datos a imprimir (Representante o Anexo III)
     * @param tributacionIndividual true para incluir los datos del cónyuge
     * @param _ext extensiones de fichero
     * @param _desc descripciones de fichero
     * @param path path por defecto
     * @param pArch ByteArrayInputStream conteniendo el set de datos a imprimir
     * @return true si tipoGeneracion == 8, false en otro caso
     * @throws Exception
     */
    public boolean isECR(final int tipoGeneracion, final boolean tributacionIndividual,
    		final String[] _ext, final String[] _desc, String path,
        final ByteArrayInputStream pArch) throws Exception {
		// Only generation type 8 produces a document; any other value returns false at once
		// without reading partidas or showing any dialog.
		if (tipoGeneracion == 8) {
			JMotorImpresion motorImpresion = null;
			File salida = null;
			JMotorImpresion.Parametros parametros = JMotorImpresionFactory.getParametrosInstance();
			String nombrePDF = null;
			File ecr = null;
			// The control digit is the character at index 15 of NUMREFERENCIA. The reference must
			// be at least 16 characters long, or substring throws StringIndexOutOfBoundsException
			// before anything is shown.
			String digCtrl = Aplicacion.getMotorImpresion().obtenerPartidaString(("NUMREFERENCIA")).substring(15, 16);
			String patronECR = null;
			String rutaXML = null;
			String ecrPDF = null;
			String nomFormulario = null;
			int codigoPT = Aplicacion.getCoddef().getCodigoPT();
			// These two codigoPT values select the representation document, and every other value
			// builds Anexo III.
			switch (codigoPT) {
			case 16761874:
			case 16647170:
				// Documento de representacion
				nomFormulario = "RP-" + Irpf2014.getmClaveDec() + "-" + digCtrl + ".pdf";
				patronECR = "Seleccione nombre para el documento de representaci\u00f3n";
				ecrPDF = "RP" + Constantes.getEjercicio() + Aplicacion.getcIdioma() + ".pdf";
				rutaXML = "JMI100RP.xml";
				// Selects the first DOMICILIO row so that ZTIPNUM is read from the declarant's
				// address. isNacional(Declarante) also calls moveFirst, so it leaves that position
				// unchanged.
				Aplicacion.getMotorImpresion().moveFirst("DOMICILIO");
				String tNumeroD = Aplicacion.getMotorImpresion().obtenerPartidaString("ZTIPNUM");
				// The address is treated as national when CALLE is filled on the first row. In
				// that case the municipality, street and number are used; otherwise the foreign
				// town, postal code and address lines are used.
				if (isNacional(Declarantes.Declarante)) {
					parametros.annadir("$ZMUNI_D", Aplicacion.getMotorImpresion().obtenerPartidaString("ZMUNI"));
					parametros.annadir("$ZVIAP_D", Aplicacion.getMotorImpresion().obtenerPartidaString("CALLE") + " "
							+ (Aplicacion.getMotorImpresion().obtenerPartidaString("ZVIAP")));
					// The type of number decides the output: "S/N" in any case prints "S/N", any
					// other non-empty value prints the ZNUM partida, and an empty value prints a
					// single space.
					if ("S/N".equalsIgnoreCase(tNumeroD))
						parametros.annadir("$ZNUM_D", "S/N");
					else if(!"".equalsIgnoreCase(tNumeroD))
						parametros.annadir("$ZNUM_D", Aplicacion.getMotorImpresion().obtenerPartidaString("ZNUM"));
					else
						parametros.annadir("$ZNUM_D", " ");
				} else {
					// For a foreign address the town and postal code are combined, for example
					// "Lyon" and "69001" give "Lyon (69001)".
					parametros.annadir("$ZMUNI_D", Aplicacion.getMotorImpresion().obtenerPartidaString("ZPOBLAE") + " ("
							+ Aplicacion.getMotorImpresion().obtenerPartidaString("ZCPRE") + ")");	
					parametros.annadir("$ZVIAP_D", (Aplicacion.getMotorImpresion().obtenerPartidaString("ZDOM1E") + " " + Aplicacion.getMotorImpresion().obtenerPartidaString("ZDOM2E")).trim());
					parametros.annadir("$ZNUM_D", " ");
				}

				// Datos del cónyuge
				if ("true".equals(Aplicacion.getMotorImpresion().obtenerPartidaString("ZQ2")) && tributacionIndividual) {
					Aplicacion.getMotorImpresion().move("DOMICILIO", 2);
					// The name is built as "APE1 APE2, NOM". When all three parts are empty this
					// gives " , ", which trims to ",". The next check turns that into "", so
					// $SPNOMCONYUGE is left out.
					String spNomConyuge = (Aplicacion.getMotorImpresion().obtenerPartidaString("ZAPE1_C")
							+ " " + Aplicacion.getMotorImpresion().obtenerPartidaString("ZAPE2_C")
							+ ", " + Aplicacion.getMotorImpresion().obtenerPartidaString("ZNOM_C")).trim();
					if (",".equals(spNomConyuge))
						spNomConyuge = "";

					if (spNomConyuge.trim().length() > 0)
						parametros.annadir("$SPNOMCONYUGE", spNomConyuge);

					// isNacional(Conyuge) moves to row 2 and may fall back to the declarant, which
					// calls moveFirst. The reads that follow depend on the row it leaves selected.
					if (isNacional(Declarantes.Conyuge)) {
						parametros.annadir("$ZNIF_C",Aplicacion.getMotorImpresion().obtenerPartidaString("ZNIF_C").trim());
						// When no CALLE is found on the selected row, the national address fields
						// are read from DOMICILIO row 1 instead.
						if("".equals(Aplicacion.getMotorImpresion().obtenerPartidaString("CALLE"))){
							Aplicacion.getMotorImpresion().move("DOMICILIO", 1);
						}
						String tNumeroC = Aplicacion.getMotorImpresion().obtenerPartidaString("ZTIPNUM");
						parametros.annadir("$ZMUNI_C", Aplicacion.getMotorImpresion().obtenerPartidaString("ZMUNI").trim());
						parametros.annadir("$ZVIAP_C", Aplicacion.getMotorImpresion().obtenerPartidaString("ZVIAP").trim());
						parametros.annadir("$CALLE_C", Aplicacion.getMotorImpresion().obtenerPartidaString("CALLE").trim());
						if ("S/N".equalsIgnoreCase(tNumeroC))
							parametros.annadir("$ZNUM_C", "S/N");
						else if(!"".equalsIgnoreCase(tNumeroC))
							parametros.annadir("$ZNUM_C", Aplicacion.getMotorImpresion().obtenerPartidaString("ZNUM"));
						else
							parametros.annadir("$ZNUM_C", " ");
					} else {
						parametros.annadir("$ZNIF_C",Aplicacion.getMotorImpresion().obtenerPartidaString("ZNIF_C").trim());
						// For a foreign spouse, row 2 is tried first, and row 1 is used when
						// ZDOM1E is empty there.
						Aplicacion.getMotorImpresion().move("DOMICILIO", 2);
						if ("".equals(Aplicacion.getMotorImpresion().obtenerPartidaString("ZDOM1E")))
							Aplicacion.getMotorImpresion().move("DOMICILIO", 1);
						parametros.annadir("$ZMUNI_C", (Aplicacion.getMotorImpresion().obtenerPartidaString("ZPOBLAE")
						+ " " + "(" + Aplicacion.getMotorImpresion().obtenerPartidaString("ZCPRE") + ")").trim());
						parametros.annadir("$ZVIAP_C",(Aplicacion.getMotorImpresion().obtenerPartidaString("ZDOM1E")
															+ " " + Aplicacion.getMotorImpresion().obtenerPartidaString("ZDOM2E")).trim());
						parametros.annadir("$ZNUM_C", " ");
					}
				}

				// The entity name and NIF come from the ECR configuration, not from the
				// declaration.
				parametros.annadir("$RAZONENT", Aplicacion.getEcrCFG().dameEntradaSinNull("Nombre"));
				parametros.annadir("$NIFENT", Aplicacion.getEcrCFG().dameEntradaSinNull("NIF"));
				break;
			default:
				// Anexo III. Si la forma de pago esta informada (1 o 2) no se
				// genera el anexo.
				if ("1".equals(Aplicacion.getMotorImpresion().obtenerPartidaString("FPAGOC")) ||
					"2".equals(Aplicacion.getMotorImpresion().obtenerPartidaString("FPAGOC"))) {

					// When the payment form is 1 or 2, the method returns true without a file
					// chooser or a PDF, so callers cannot tell this case from a generated
					// document.
					return true;
				}

				// Nombre por defecto del PDF que se genera.
				nomFormulario = "AnexoIII-" + Aplicacion.getmClaveDec() + "-" + digCtrl + ".pdf";
				patronECR = "Anexo III";
				// RESULTADO must be a numeric string. An empty or non-numeric value makes the
				// BigDecimal constructor throw NumberFormatException, which propagates to the
				// caller.
				BigDecimal Res = new BigDecimal(Aplicacion.getMotorImpresion().obtenerPartidaString("RESULTADO"));
				String ZCOMPE = Aplicacion.getMotorImpresion().obtenerPartidaString("ZCOMPE");
				// A positive result fills the positive-side fields and blanks every negative-side
				// field with a space. For example, RESULTADO "150.00" sets $RESULTADO_POSITIVO
				// from it and $RESULTADO_NEGATIVO to " ".
				if (Res.compareTo(BigDecimal.ZERO) > 0) {
					if ("true".equalsIgnoreCase(ZCOMPE)) {
						parametros.annadir("$ZCOMPE_POS", "X");
						parametros.annadir("$TCP110", Aeat.formatNumCeros(Aplicacion.getMotorImpresion().obtenerPartidaString("TCPP110")));
						parametros.annadir("$TCP112", Aeat.formatNumCeros(Aplicacion.getMotorImpresion().obtenerPartidaString("TCPP112")));
					}
					parametros.annadir("$RESULTADO_POSITIVO", Aeat.formatNumCeros(Aplicacion.getMotorImpresion().obtenerPartidaString("RESULTADO")));
					parametros.annadir("$RENUNCIA", " ");
					parametros.annadir("$SOLICITA", " ");
					parametros.annadir("$RESULTADO_NEGATIVO", " ");
					parametros.annadir("$RENUNCIA_COMPE", " ");
					parametros.annadir("$TCNN112", " ");
				} else {
					// Zero also takes this branch. For "0", $RESULTADO_POSITIVO gets
					// formatNumCeros(null) and $RESULTADO_NEGATIVO gets the formatted "0". A
					// negative result gets an empty positive field instead.
					if (Res.compareTo(BigDecimal.ZERO) == 0)
						parametros.annadir("$RESULTADO_POSITIVO",Aeat.formatNumCeros(null));
					else
						parametros.annadir("$RESULTADO_POSITIVO","");
					parametros.annadir("$ZCOMPE_POS", " ");
					parametros.annadir("$TCP110", " ");
					parametros.annadir("$TCP112", " ");
					parametros.annadir("$RESULTADO_NEGATIVO",Aeat.formatNumCeros(Aplicacion.getMotorImpresion().obtenerPartidaString("RESULTADO")));
					// Outside this condition, $RENUNCIA_COMPE and $TCNN112 are not added in the
					// non-positive branch, whereas the positive branch sets them to a space.
					if ("true".equalsIgnoreCase(ZCOMPE)) {
						parametros.annadir("$RENUNCIA_COMPE", "X");
						parametros.annadir("$TCNN112", Aeat.formatNumCeros(Aplicacion.getMotorImpresion().obtenerPartidaString("TCNN112")));
					}
					// FORMADEVC "2" marks $RENUNCIA and "1" marks $SOLICITA. Any other value,
					// including empty, leaves both as a space.
					String FDEV = Aplicacion.getMotorImpresion().obtenerPartidaString("FORMADEVC");
					if ("2".equals(FDEV)) {
						parametros.annadir("$RENUNCIA", "X");
						parametros.annadir("$SOLICITA", " ");
					} else if ("1".equals(FDEV)) {
						parametros.annadir("$RENUNCIA", " ");
						parametros.annadir("$SOLICITA", "X");
					} else {
						parametros.annadir("$RENUNCIA", " ");
						parametros.annadir("$SOLICITA", " ");
					}
				}
				// Ruta del xml con el diseno del documento.
				rutaXML = "JMI100ANEXO.xml";
				// PDF base del documento.
				ecrPDF = "anexoECR" + Constantes.getEjercicio() + Aplicacion.getcIdioma() + ".pdf";
				// The taxation label depends only on ZQ2, not on the tributacionIndividual
				// argument.
				if ("true".equals(Aplicacion.getMotorImpresion().obtenerPartidaString("ZQ2")))
					parametros.annadir("$TRIBUTACION", "CONJUNTA");
				else
					parametros.annadir("$TRIBUTACION", "INDIVIDUAL");
			}

			// The chooser uses the document label as its title and passes the default PDF name as
			// its last argument. This runs after all parameters are set, so no partida is read
			// once the user has chosen.
			ecr = seleccionarFicheroParaGuardar(patronECR, _ext, _desc, path, null, null, nomFormulario);
			// Obtenemos el motor de impresion del modelo y generamos el PDF.
			motorImpresion = JMotorImpresionFactory.getMotorImpresionInstance(Constantes.getModelo(), Constantes
					.getEjercicio(), rutaXML);
			((MotorImpresionIText) motorImpresion).setRutaPdf(ecrPDF);
			// The data stream and the collected parameters must be loaded before
			// generaAdobePDFIText runs, since generation reads both.
			motorImpresion.setXML(pArch, parametros);
			motorImpresion.generaAdobePDFIText(tipoGeneracion, ecr, true);
			visualizarPDF(ecr.toString());
			motorImpresion = null;
			return true;
		}
		return false;
	}


	/**
	 * Returns true when the address in use has CALLE filled. For the spouse, an empty CALLE on row
	 * 2 with ZDOM1E filled means foreign. When both are empty, the result comes from the declarant
	 * by recursion, which calls moveFirst and leaves the first row selected.
	 */
	private boolean isNacional(final Declarantes opcion) throws ExceptionMotor {
		String s = "";
		if(opcion.equals(Declarantes.Declarante)){
			//			Declarante
			Aplicacion.getMotorImpresion().moveFirst("DOMICILIO");
			s = Aplicacion.getMotorImpresion().obtenerPartidaString("CALLE");
		}else{
			//			Conyuge
			Aplicacion.getMotorImpresion().move("DOMICILIO", 2);
			s = Aplicacion.getMotorImpresion().obtenerPartidaString("CALLE");
		    if("".equals(s)){
		    	if(!"".equals(Aplicacion.getMotorImpresion().obtenerPartidaString("ZDOM1E")))
		    		return false;
		    	else
		    		return isNacional(Declarantes.Declarante);
		    }
		}
		return !"".equals(s);
	}
	
	/**
	 * Returns a new Swing exporter on each call, so no export state is shared between calls.
	 */
	public ExportacionRenta ExportacionRenta() {
		return new ExportacionRentaSwing();
	}

	public boolean abrirVisor(final String visor, final String sRuta) {
		return AEATHerramientas.abrirVisor(visor, sRuta);
	}

	public String compruebaRutaParaFicherosSinoEstablecerPorDefecto(
			final String rutaDefecto) {
		return AEATHerramientas
				.compruebaRutaParaFicherosSinoEstablecerPorDefecto(rutaDefecto);
	}

	/**
	 * Exports the session of the given engine through a new Swing exporter and returns the bytes
	 * it produces.
	 */
	public byte[] fichero(final MotorEspecifico me, final boolean sINIF,
			final String finformato) throws Exception {
		ExportacionRentaSwing insExpRen = new ExportacionRentaSwing();

		return insExpRen.exportarDeclaracion(me.getSesion(), sINIF, finformato);
	}

	/**
	 * The no-argument form always sets search rule type 7. The rule manager must implement
	 * IGestionReglasExtendida, or the cast throws ClassCastException.
	 */
	public void setTipoReglaBusqueda() throws Exception {
		((IGestionReglasExtendida) Aplicacion.getMotor().getSesion()
				.getGestionReglas()).setTipoReglaBusqueda(7);
	}
	
	public void setTipoReglaBusqueda(int tipoReglaBusqueda) throws Exception {
		((IGestionReglasExtendida) Aplicacion.getMotor().getSesion().getGestionReglas()).setTipoReglaBusqueda(tipoReglaBusqueda);
	}		
	
	public int getTipoReglaBusqueda() throws Exception {
		return ((IGestionReglasExtendida) 
				Aplicacion.getMotor().getSesion().getGestionReglas()).getTipoReglaBusqueda();		
	}
	
	/**
	 * Runs the named rule function with the main engine's session passed as its context.
	 */
	public Object ejecutarFuncion(String nombre, Object[] parametros) throws Exception {
		return Aplicacion.getMotor().getSesion().getGestionReglas().ejecutarFuncion(Aplicacion.getMotor().getSesion(), nombre, parametros);
	}

	/**
	 * These model and configuration lookups go through the print engine's session, while the rule
	 * methods above use Aplicacion.getMotor()'s session.
	 */
	public Object getModelo() throws Exception {
		return Aplicacion.getMotorImpresion().getSesion().getModelo();
	}

	public IRegEntrada getEntrada(String id) throws Exception {
		return Aplicacion.getMotorImpresion().getSesion().getModelo()
		.getGestorConfiguracion().getEntrada(id);
	}
	
	public IRegTabla getTabla(String id) throws Exception {
		return Aplicacion.getMotorImpresion().getSesion().getModelo()
		.getGestorConfiguracion().getTabla(id);
	}	
	
	/**
	 * Runs the page import on a new importer and then returns the BOE import utilities held by
	 * that same importer.
	 */
	public IImportacionBOE importarDeclaracionPorPag(String nif, String nomFichero, List<String> laPaginas) throws ExceptionMotor, Exception {
		ImportacionRentaSwing imp = new ImportacionRentaSwing();
		imp.importarDeclaracionPorPag(nif, nomFichero, laPaginas);
		return imp.getUtilidadesImportacionBoe();
	}

	public static String getmClaveDec() {
		return Irpf2014.getmClaveDec().trim();
	}

	/***************************************************************************
	 * dameMarcaEstadoTAM
	 * Consulta y devuelve la marca de estado del TAM.
	 */
	public static String dameMarcaEstadoTAM() {
		// Returns a single space when the lookup throws; the exception is logged as fatal and not
		// rethrown.
		String retorno = " ";
		try {
			AccesoDatosDFescritorio DFaccDat = new AccesoDatosDFescritorio();
			retorno = DFaccDat.dameMarcaEstadoTAM();
		} catch (Exception ex) {
			logFatal(ex);
		}

		return retorno;
	}

	/** Indica si hay datos fiscales (partida DF_DATOS_SI informada). */
	public static boolean dameResultSetDatosFiscales(String _NIF,
			Declarantes declarante, boolean _tieneConyugueNifCumpliemntado) {
		// Returns true when the engine's DF_DATOS_SI partida is non-null and non-empty. Any
		// exception is logged and yields false.
		boolean respuesta = false;
		try {
			String sDatosSI = Aplicacion.getMotor().obtenerPartidaString(
					"DF_DATOS_SI");
			if (sDatosSI != null && !sDatosSI.equals("")) {
				respuesta = true;
			}
		} catch (Exception ex) {
			logFatal(ex);
		}
		return respuesta;
	}

	public static String dameCampo(String columna, String tabla,
			String columnaCriterio, String criterio) throws Exception {
		// Opens a new local database connection for each lookup and throws Excepcion when conectar
		// returns false. The connection is closed after the value is read.
		AccesoDatLocal dbLocal = new AccesoDatLocal();
		if (!dbLocal.conectar())
			throw new Excepcion("Error al conectar a BBDD...");

		String salida = dbLocal.dameCampo(columna, tabla, columnaCriterio,
				criterio);
		dbLocal.desconectar();

		return salida;
	}

	public static String dameCampoVias(String columna, String tabla,
			String columnaCriterio, String criterio) throws Exception {
		// Follows the same connect, read and disconnect sequence as dameCampo, but against the
		// street database accessed through AccesoDatVias.
		AccesoDatVias dbVias = new AccesoDatVias();
		if (!dbVias.conectar())
			throw new Excepcion("Error al conectar a BBDD...");

		String salida = dbVias.dameCampo(columna, tabla, columnaCriterio,
				criterio);

		dbVias.desconectar();
		return salida;
	}

	/**
	 * The warning suppression covers the conversion of the configuration manager's entry set to
	 * Map<String, IRegEntrada>.
	 */
	@SuppressWarnings("unchecked")
	public Map<String, IRegEntrada> getConjuntoDeEntradas(
			) throws Exception {
		return Aplicacion.getMotorImpresion().getSesion().getModelo()
			.getGestorConfiguracion().getConjuntoDeEntradas();
	}
}
