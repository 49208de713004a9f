/*
 * Static helpers around the desktop frame (dialogs that pause the wait indicator, the system PDF
 * viewer, logging, local database lookups) sit beside instance methods that forward to the rule
 * engine sessions reached through Aplicacion. The main logic is isECR, which for print type 8
 * fills a parameter set from the print engine's values, asks where to save, renders a template to
 * PDF and opens it. Which template is used depends on the program code: one code pair builds a
 * representation document, and any other code builds Anexo III. The class holds no fields of its
 * own, so all state comes from the static accessors of Aplicacion, AEAT100j and Irpf2014.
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
import es.selbezo.pare.re14.datos.AccesoDec;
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

public final class Pdf100b implements Serializable {

	private static final long serialVersionUID = 3128870848818338549L;

	/**
	 * Shows a plain dialog over the given component, without the icon or the pause of the wait
	 * indicator that the other overload uses.
	 */
	public static void muestraMensaje(final Component pPadre, final String pMens) {
		JOptionPane.showMessageDialog(pPadre, pMens);
	}

	/**
	 * Muestra un mensaje.
	 * @param pMens
	 *            Cadena a mostrar.
	 */
	public static void muestraMensaje(final String pMens, final String pTitulo, final int pTipo) {
		final Irpf2014 fPadre = AEAT100j.getFrame();
		// The icon is loaded from the application image directory relative to the Irpf2014 class.
		final ImageIcon icoAEAT = new ImageIcon(Irpf2014.class.getResource(Constantes.getDirectorioImagenes() + "iconaeat.gif"));
		// The wait object is paused while the modal dialog blocks and resumed once it closes; the
		// save dialog below uses the same pair.
		AEAT100j.getEspera().pause();
		JOptionPane.showMessageDialog(fPadre, pMens, pTitulo, pTipo, icoAEAT);
		AEAT100j.getEspera().resume();
	}
	
	public static void visualizarPDF(final String ruta) {
		// The newer system viewer is tried first, and the older default viewer is used only when
		// that call returns false.
		if (!AEATHerramientas.visorPredeterminadoSistemaNuevo(ruta)){
			AEATHerramientas.visorPredeterminado(ruta);
		}
	}

	public static File seleccionarFicheroParaGuardar(final String pTituloDialogo, final String[] pExtension,
			final String[] pDescExt, final String pDirecDefecto, final JPanel pAccesorio, final Dimension pTama, final String listaFicheros)
					throws ExceptionMotor {
		final Irpf2014 fPadre = AEAT100j.getFrame();
		AEAT100j.getEspera().pause();
		// The main frame is the parent of the dialog, and isECR passes its proposed file name as
		// listaFicheros; a null result means the user cancelled.
		final File fSalida = AEATHerramientas.seleccionarFicheroParaGuardar(fPadre, pTituloDialogo, pExtension, pDescExt, pDirecDefecto, pAccesorio, pTama,
				listaFicheros);
		AEAT100j.getEspera().resume();
		return fSalida;
	}
	
	/**
	 * Registro de errores.
	 * 
	 * @param pMsg
	 *            Mensaje a registrar.
	 */
	public static void logFatal(final String pMsg) {
		AEATLogger.getLogger().fatal(pMsg);
	}

	/**
	 * Registro de errores.
	 * 
	 * @param pExc
	 *            Error a registrar.
	 */
	public static void logFatal(final Exception pExc) {
		AEATLogger.getLogger().fatal(pExc);
	}
	/**
	 * Registro de mensaje de depuración.
	 * 
	 * @param pMsg
	 *            Mensaje a registrar.
	 */
	public static void logDebug(final String pMsg) {
		AEATLogger.getLogger().debug(pMsg);
	}

	/**
	 * Registro de mensaje de depuración.
	 * 
	 * @param pExc
	 *            Error a registrar.
	 */
	public static void logDebug(final Exception pExc) {
		AEATLogger.getLogger().debug(pExc);
	}
	
		
	public static void configurarImpresion() throws Exception{
		// Delegates print setup to the main frame from AEAT100j.
		AEAT100j.getFrame().configurarImpresion();
	}
	
	/**
	 * Returns false and does nothing unless tipoImpresion is 8; otherwise returns true whether a
	 * PDF was written, the save dialog was cancelled, or FPAGOC was "1" or "2", in which case
	 * nothing is asked or generated. The stream is the XML handed to the print engine.
	 */
	public  boolean isECR(final int tipoImpresion,
			final boolean tieneConyuge, final String[] pExtension,
			final String[] pDescExt, final String pDirecDefecto,
			ByteArrayInputStream is) throws Exception {
		boolean generaECR = false;
		if (tipoImpresion == 8){
			final String xmlact;
			final String pdf;
			String nombreFichero = "";
			String tituloDialogo = "";
			File fRc = null;
			JMotorImpresion.Parametros parametros = null;
			JMotorImpresion mitext = null;
			// Collects the "$NAME" to value pairs that both branches fill and that setXML applies
			// to the chosen template.
			parametros = JMotorImpresionFactory.getParametrosInstance();
		
			String digitoControlReferencia = "";
			String nreferencia = Aplicacion.getMotorImpresion().obtenerPartidaString("NUMREFERENCIA");
			// The 16th character of NUMREFERENCIA ends the proposed file name, so a reference
			// shorter than 16 characters throws StringIndexOutOfBoundsException; with key "X" and
			// digit '7' the representation file is "RP-X-7.pdf".
			digitoControlReferencia = nreferencia.substring(15,16);
			
			// These two program codes use the JMI100RP.xml template, and every other code goes to
			// the Anexo III branch.
			switch (Aplicacion.getCoddef().getCodigoPT()) {
			case 16647170:
			case 16761874:
				//Documento de representacion
				nombreFichero = "RP-" + Irpf2014.getmClaveDec() + "-" + digitoControlReferencia + ".pdf";
				tituloDialogo = "Seleccione nombre para el documento de representaci\u00f3n";
				xmlact = "JMI100RP.xml";
				pdf = "RP" + Constantes.getEjercicio() + Aplicacion.getcIdioma() + ".pdf";
				String tipoNumDeclarante = Aplicacion.getMotorImpresion().obtenerPartidaString("ZTIPNUM_D");
				// A declarant with a national street gets municipality and street prefix copied as
				// they are; otherwise the foreign address fields are combined.
				if (isNacional(Declarantes.Declarante)) {
					parametros.annadir("$ZMUNI_D", Aplicacion.getMotorImpresion().obtenerPartidaString("ZMUNI_D"));
					parametros.annadir("$ZVIAP_D", Aplicacion.getMotorImpresion().obtenerPartidaString("ZVIAP_D"));
					// The number is "S/N" when the number type is S/N in any case, the stored
					// number for any other non-empty type, and a single space when the type is
					// empty.
					if ("S/N".equalsIgnoreCase(tipoNumDeclarante)) {
						parametros.annadir("$ZNUM_D", "S/N");
					} else if (!"".equalsIgnoreCase(tipoNumDeclarante)) {
						parametros.annadir("$ZNUM_D", Aplicacion.getMotorImpresion().obtenerPartidaString("ZNUM_D"));
					} else {
						parametros.annadir("$ZNUM_D", " ");
					}
				} else {
					//Domicilio en el extranjero
					parametros.annadir("$ZMUNI_D", Aplicacion.getMotorImpresion().obtenerPartidaString("ZPOBLAE_D") + " ("
							+ Aplicacion.getMotorImpresion().obtenerPartidaString("ZCPRE_D") + ")");
					parametros.annadir("$ZVIAP_D", (Aplicacion.getMotorImpresion().obtenerPartidaString("ZDOM1E_D") + " "
							+ Aplicacion.getMotorImpresion().obtenerPartidaString("ZDOM2E_D")).trim());
					parametros.annadir("$ZNUM_D", " ");
				}
				
				//Datos del conyuge en tributacion conjunta
				if ("true".equals(Aplicacion.getMotorImpresion().obtenerPartidaString("ZQ2")) && tieneConyuge) {
					String nombreConyuge = (Aplicacion.getMotorImpresion().obtenerPartidaString("ZAPE1_C") + " "
							+ Aplicacion.getMotorImpresion().obtenerPartidaString("ZAPE2_C") + ", "
							+ Aplicacion.getMotorImpresion().obtenerPartidaString("ZNOM_C")).trim();
					// With surnames and name all empty the join is " , ", which trims to ",", so
					// it becomes empty and $SPNOMCONYUGE is not added.
					if (",".equals(nombreConyuge)) {
						nombreConyuge = "";
					}
					if (nombreConyuge.trim().length() > 0) {
						parametros.annadir("$SPNOMCONYUGE", nombreConyuge);
					}
					if (isNacional(Declarantes.Conyuge)) {
						parametros.annadir("$ZNIF_C", Aplicacion.getMotorImpresion().obtenerPartidaString("ZNIF_C").trim());
						//Sin domicilio propio del conyuge se toma el del declarante
						String sufijo = "C";
						// An empty spouse street switches every address lookup to the declarant's
						// "_D" fields.
						if ("".equals(Aplicacion.getMotorImpresion().obtenerPartidaString("CALLE_C"))) {
							sufijo = "D";
						}
						String tipoNumConyuge = Aplicacion.getMotorImpresion().obtenerPartidaString("ZTIPNUM_" + sufijo);
						parametros.annadir("$ZMUNI_C", Aplicacion.getMotorImpresion().obtenerPartidaString("ZMUNI_" + sufijo).trim());
						parametros.annadir("$ZVIAP_C", Aplicacion.getMotorImpresion().obtenerPartidaString("ZVIAP_" + sufijo).trim());
						parametros.annadir("$CALLE_C", Aplicacion.getMotorImpresion().obtenerPartidaString("CALLE_" + sufijo).trim());
						if ("S/N".equalsIgnoreCase(tipoNumConyuge)) {
							parametros.annadir("$ZNUM_C", "S/N");
						} else if (!"".equalsIgnoreCase(tipoNumConyuge)) {
							parametros.annadir("$ZNUM_C", Aplicacion.getMotorImpresion().obtenerPartidaString("ZNUM_" + sufijo));
						} else {
							parametros.annadir("$ZNUM_C", " ");
						}
					} else {
						parametros.annadir("$ZNIF_C", Aplicacion.getMotorImpresion().obtenerPartidaString("ZNIF_C").trim());
						//Sin domicilio propio del conyuge se toma el del declarante
						String sufijo = "C";
						// For a foreign spouse, an empty first foreign address line likewise falls
						// back to the declarant's fields.
						if ("".equals(Aplicacion.getMotorImpresion().obtenerPartidaString("ZDOM1E_C"))) {
							sufijo = "D";
						}
						parametros.annadir("$ZMUNI_C", (Aplicacion.getMotorImpresion().obtenerPartidaString("ZPOBLAE_" + sufijo) + " ("
								+ Aplicacion.getMotorImpresion().obtenerPartidaString("ZCPRE_" + sufijo) + ")").trim());
						parametros.annadir("$ZVIAP_C", (Aplicacion.getMotorImpresion().obtenerPartidaString("ZDOM1E_" + sufijo) + " "
								+ Aplicacion.getMotorImpresion().obtenerPartidaString("ZDOM2E_" + sufijo)).trim());
						parametros.annadir("$ZNUM_C", " ");
					}
				}
				// Entity name and NIF come from the ECR configuration for both spouse cases.
				parametros.annadir("$RAZONENT", Aplicacion.getEcrCFG().dameEntradaSinNull("Nombre"));
				parametros.annadir("$NIFENT", Aplicacion.getEcrCFG().dameEntradaSinNull("NIF"));
				break;

			default:
				String identificadorResultado = Aplicacion.getMotorImpresion().obtenerPartidaString("FPAGOC");
				// A FPAGOC value of "1" or "2" ends the method here with true, before any dialog
				// or PDF.
				if("1".equals(identificadorResultado) || "2".equals(identificadorResultado)){
					generaECR=true;
					return generaECR;
				}
				
				nombreFichero = "AnexoIII-" + Aplicacion.getmClaveDec() + "-" + digitoControlReferencia + ".pdf";
				tituloDialogo = "Anexo III";
				String resultadoE100B = Aplicacion.getMotorImpresion().obtenerPartidaString("RESULTADO");
				String tcp112 = "0.00";
				String cpcompE100B = Aplicacion.getMotorImpresion().obtenerPartidaString("ZCOMPE");
				
				// RESULTADO must parse as a BigDecimal, or NumberFormatException is thrown. A
				// positive value fills the positive and compensation boxes and blanks the negative
				// ones; zero or negative takes the other branch.
				if(new BigDecimal(resultadoE100B).compareTo(BigDecimal.ZERO)>0){
					
					//Compensacion 
					if("true".equalsIgnoreCase(cpcompE100B)){
						
						//Acoger compensacion
						parametros.annadir("$ZCOMPE_POS", "X");
						parametros.annadir("$TCP110", Aeat.formatNumCeros(Aplicacion.getMotorImpresion().obtenerPartidaString("TCPP110")));
						tcp112 = Aplicacion.getMotorImpresion().obtenerPartidaString("TCPP112");
						parametros.annadir("$TCP112", Aeat.formatNumCeros(tcp112));

					}

					
					parametros.annadir("$RESULTADO_POSITIVO", Aeat.formatNumCeros(Aplicacion.getMotorImpresion().obtenerPartidaString("RESULTADO")));
					parametros.annadir("$RENUNCIA", " ");
					parametros.annadir("$SOLICITA", " ");
					
					//Informo todos los campos vacios
					parametros.annadir("$RESULTADO_NEGATIVO", " ");
					parametros.annadir("$RENUNCIA_COMPE", " ");
					parametros.annadir("$TCNN112", " ");
					
					
				}else{
					// For "0.00" the positive box gets formatNumCeros(null) and the negative box
					// gets the formatted zero; for "-150.00" the positive box is an empty string.
					if(new BigDecimal(resultadoE100B).compareTo(BigDecimal.ZERO)==0){
						parametros.annadir("$RESULTADO_POSITIVO", Aeat.formatNumCeros(null));
					}else{
						parametros.annadir("$RESULTADO_POSITIVO", "");
					}
					
					parametros.annadir("$ZCOMPE_POS", " ");
					parametros.annadir("$TCP110", " ");
					parametros.annadir("$TCP112", " ");
					parametros.annadir("$RESULTADO_NEGATIVO", Aeat.formatNumCeros(Aplicacion.getMotorImpresion().obtenerPartidaString("RESULTADO")));
					//Renuncia a la compensacion
					if ("true".equalsIgnoreCase(cpcompE100B)) {
						parametros.annadir("$RENUNCIA_COMPE", "X");
						parametros.annadir("$TCNN112", Aeat.formatNumCeros(Aplicacion.getMotorImpresion().obtenerPartidaString("TCNN112")));
					} 
			
					String formaPago = Aplicacion.getMotorImpresion().obtenerPartidaString("FORMADEVC");
					// FORMADEVC "2" marks renunciation, "1" marks the request, and any other value
					// leaves both blank.
					if("2".equals(formaPago)){
						parametros.annadir("$RENUNCIA", "X");
						parametros.annadir("$SOLICITA", " ");
					} else if("1".equals(formaPago)){
						parametros.annadir("$RENUNCIA", " ");
						parametros.annadir("$SOLICITA", "X");
					}else{
						parametros.annadir("$RENUNCIA", " ");
						parametros.annadir("$SOLICITA", " ");
					}
					
				}
				
				xmlact = "JMI100ANEXO.xml";
				pdf = "anexoECR" + Constantes.getEjercicio() + Aplicacion.getcIdioma() + ".pdf";
				//Determinamos tipo declaración
				final boolean conyugeE100B = "true".equals(Aplicacion.getMotorImpresion().obtenerPartidaString("ZQ2"));
				if (conyugeE100B) {
					parametros.annadir("$TRIBUTACION","CONJUNTA");
				} else {
					parametros.annadir("$TRIBUTACION","INDIVIDUAL");
				}
				
				
				
				break;
			}
			// The chosen file is passed to the PDF engine and then to toString(); if the dialog
			// is cancelled no PDF is produced and true is returned, as the print is handled.
			fRc = seleccionarFicheroParaGuardar(tituloDialogo, pExtension, pDescExt, pDirecDefecto,
					null, null, nombreFichero);
			if (fRc == null) {
				return true;
			}
			// The engine is built for the current model and year with the template from the
			// branch; the PDF name is set and the XML merged with the parameters before generation
			// writes to the chosen file. The cast requires the factory to return a
			// MotorImpresionIText.
			mitext = JMotorImpresionFactory.getMotorImpresionInstance(Constantes.getModelo(),
					Constantes.getEjercicio(), xmlact);
			((MotorImpresionIText) mitext).setRutaPdf(pdf);
			mitext.setXML(is, parametros);
			mitext.generaAdobePDFIText(tipoImpresion, fRc, true);
			
			// The written file is then opened through the same viewer fallback as visualizarPDF.
			visualizarPDF(fRc.toString());
			return true;
		}else {
			return false;
		}
	
	}
	
	
	
	/**
	 * The declarant counts as national when CALLE_D is non-empty. For the spouse, a non-empty
	 * CALLE_C means national; an empty CALLE_C with an empty ZDOM1E_C defers to the declarant; an
	 * empty CALLE_C with a foreign address means foreign.
	 */
	private boolean isNacional(final Declarantes pDecl) throws ExceptionMotor {
		final String valNum = "";
		String calle = "";		
		if (pDecl.equals(Declarantes.Declarante)) {
			calle = Aplicacion.getMotorImpresion().obtenerPartidaString("CALLE_D");
		} else {
			calle = Aplicacion.getMotorImpresion().obtenerPartidaString("CALLE_C");
			if ("".equals(calle)) {
				if ("".equals(Aplicacion.getMotorImpresion().obtenerPartidaString("ZDOM1E_C"))) {
					/*Sin domicilio propio del conyuge se toma el del declarante */
					return isNacional(Declarantes.Declarante);
				} 
				return false;
			}		
		}
		
		// valNum is the empty string, so this is true exactly when the street is non-empty.
		return !valNum.equals(calle);
				
	}

	/**
	 * Builds a new Swing exporter on each call.
	 */
	public ExportacionRenta ExportacionRenta() {
		 return new ExportacionRentaSwing();
	}
	
	public boolean abrirVisor(String filename, String parametros)
	{
		return AEATHerramientas.abrirVisor(filename,parametros);
	}
	

	public String compruebaRutaParaFicherosSinoEstablecerPorDefecto(String directorioSalida) 
	{
		return AEATHerramientas.compruebaRutaParaFicherosSinoEstablecerPorDefecto(directorioSalida);
	}


	/**
	 * Exporta la declaración de la sesión del motor indicado.
	 * @param pMotorEspecifico Motor específico utilizado para generar la imagen
	 * @param declaracion
	 * @param operacion
	 * @return
	 * @throws Exception
	 */
	public byte[] fichero(MotorEspecifico pMotorEspecifico, final boolean declaracion, final String operacion) throws Exception {
		// Exports the session of the engine passed in, not the engine from Aplicacion, using a new
		// exporter each time.
		final ExportacionRentaSwing expRenta = new ExportacionRentaSwing();
		return expRenta.exportarDeclaracion(pMotorEspecifico.getSesion(), declaracion, operacion);
	}
	
	/**
	 * Sets search rule type 7 as the default; the cast throws ClassCastException if the rule
	 * manager is not an IGestionReglasExtendida.
	 */
	public void setTipoReglaBusqueda() throws Exception {
		//Tipo de regla de busqueda por defecto
		((IGestionReglasExtendida)Aplicacion.getMotor().getSesion().getGestionReglas()).setTipoReglaBusqueda(7);
	}

	public void setTipoReglaBusqueda(int i) throws Exception {
		((IGestionReglasExtendida)Aplicacion.getMotor().getSesion().getGestionReglas()).setTipoReglaBusqueda(i);
	}
	
	public int getTipoReglaBusqueda() throws Exception {
		return ((IGestionReglasExtendida)Aplicacion.getMotor().getSesion().getGestionReglas()).getTipoReglaBusqueda();
	}
	
	/**
	 * Functions run against the main engine's session, while getModelo, getEntrada, getTabla and
	 * getConjuntoDeEntradas read the print engine's session.
	 */
	public Object ejecutarFuncion(String nombreFuncion, Object[] p) throws Exception {
		return Aplicacion.getMotor().getSesion().getGestionReglas().ejecutarFuncion(Aplicacion.getMotor().getSesion(), nombreFuncion, p);
	}
	
	public Object getModelo() throws Exception {
		return Aplicacion.getMotorImpresion().getSesion().getModelo();
	}
	
	public IRegEntrada getEntrada(final String nombre) throws Exception {
		return Aplicacion.getMotorImpresion().getSesion().getModelo().getGestorConfiguracion().getEntrada(nombre);
	}

	public IRegTabla getTabla(final String nombre) throws Exception {
		return Aplicacion.getMotorImpresion().getSesion().getModelo().getGestorConfiguracion().getTabla(nombre);
	}
	
	public IImportacionBOE importarDeclaracionPorPag(String ficherobase64, String tipo, List<String> weblist) throws ExceptionMotor, Exception
	{
		// The returned utilities belong to the same importer that just ran, so they reflect that
		// import.
		ImportacionRentaSwing impRenta = new ImportacionRentaSwing();
		impRenta.importarDeclaracionPorPag(ficherobase64, tipo, weblist);
		return impRenta.getUtilidadesImportacionBoe();
	}

	public static String getmClaveDec() {
		// Trims the declaration key held by Irpf2014.
		return Irpf2014.getmClaveDec().trim();
	}
	
	public static String dameMarcaEstadoTAM() {
		String marca = "";
		// Any exception is logged as fatal and replaced by a single space, so callers never see an
		// exception from this method.
		try {
			marca = new AccesoDatosDFescritorio().dameMarcaEstadoTAM();
		} catch (Exception e) {
			logFatal(e);
			marca = " ";
		}
		return marca;
	}
	
   public static boolean dameResultSetDatosFiscales(String partidas, Declarantes quien, boolean incluirX14) {
   	// Only ExceptionMotor is caught and logged, which leaves the result false; the lookup is
   	// always called with true as its third argument.
   	boolean isOk=false;
   	try {
			AccesoDec accesoDec = new AccesoDec();
			accesoDec.conectar();
			isOk=accesoDec.dameResultSetDatosFiscales(partidas, quien, true);
			accesoDec.desconectar();
		} catch (ExceptionMotor e) {
		 	Pdf100b.logFatal(e);
		}
   	return isOk;
   }//dameResultSetDatosFiscales


  /**
    * Obtiene el valor del campo <B>campoDevuelto</b> de la tabla <b>tabla</b>,
    * donde <b>campoClave</b>=<b>valorClave</b>
    *
    * @param tabla
    *          Nombre de la tabla.
    * @param campoDevuelto
    *          Nombre del campo buscado.
    * @param campoClave
    *          Nombre de la clave.
    * @param valorClave
    *          Valor de la clave que debe cumplir el registro.
    * @return Valor del campo solicitado.
    * @throws Excepcion
    *           Si no se puede conectar a la base de datos.
    */
   public static String dameCampo(final String tabla, final String campoDevuelto, final String campoClave, final String valorClave) throws Exception {
   	AccesoDatLocal bbdd = new AccesoDatLocal();
   	// A failed connection raises Excepcion before any query; on success the value is read from the
   	// local database and the connection closed.
   	if (!bbdd.conectar()) {
   		throw new Excepcion("Error al conectar a BBDD...");
   	}
   	String ret = bbdd.dameCampo(tabla, campoDevuelto, campoClave, valorClave);
   	bbdd.desconectar();
 		return ret;
   }

   /**
    * Obtiene el valor del campo <B>campoDevuelto</b> de la tabla <b>tabla</b>,
    * donde <b>campoClave</b>=<b>valorClave</b>
    *
    * @param tabla
    *          Nombre de la tabla.
    * @param campoDevuelto
    *          Nombre del campo buscado.
    * @param campoClave
    *          Nombre de la clave.
    * @param valorClave
    *          Valor de la clave que debe cumplir el registro.
    * @return Valor del campo solicitado.
    * @throws Excepcion
    *           Si no se puede conectar a la base de datos.
    */
   public static String dameCampoVias(final String tabla, final String campoDevuelto, final String campoClave, final String valorClave) throws Exception {
   	AccesoDatVias bbdd = new AccesoDatVias();
   	// Same lookup as dameCampo, run against the database reached through AccesoDatVias.
   	if (!bbdd.conectar()) {
   		throw new Excepcion("Error al conectar a BBDD...");
   	}
   	String ret = bbdd.dameCampo(tabla, campoDevuelto, campoClave, valorClave);
   	bbdd.desconectar();
 		return ret;
   }
   
   
  	
  /**
   * Returns every configured entry of the print engine's model, where getEntrada returns one by
   * name.
   */
  public Map<String, IRegEntrada> getConjuntoDeEntradas() throws Exception { 
    return Aplicacion.getMotorImpresion().getSesion().getModelo().getGestorConfiguracion().getConjuntoDeEntradas();
	}
	
}//Pdf100b
