package es.selbezo.pare.re14;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.aplicacion.JPanelBotones;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.AEATAction;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.Teclado;
import es.selbezo.pare.componentes.UltimoFoco;
import es.selbezo.pare.re14.datos.AccesoDec;
import es.selbezo.pare.re14.gui.Dialogos.JDlgSeleccionaNavegador;
import es.selbezo.pare.re14.motor.FuncionesRentaComun;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.JColorChooser;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;

public class Irpf2014 extends Aplicacion implements
		ICambioListaDeclaracionesRecientes
{

	
	private Action accionConfigurarVisor;
	private JRadioButtonMenuItem rbmDeclarante;
	
	/**
	 * Sets every action and menu for one application state: 0 no declaration open, 1 creating a
	 * new one, 3 declaration open, 4 importing with everything disabled; 2 and 5 are identical and
	 * leave only close, save, description and a few general actions on. Any other value changes
	 * nothing but still repaints.
	 */
	@Override
	public final void cambiarEstadosDeAcciones(int estado) throws Exception
	{
		switch (estado)
		{
		case 0:
			// Programa sin declaracion abierta
			getAccionCerrar().setEnabled(false);
			getAccionImprimir().setEnabled(false);
			getAccionImprimirConErrores().setEnabled(false);
			getAccionConfigurarVisor().setEnabled(false);
			getAccionPresTelematica().setEnabled(false);
			getAccionConyuge().setEnabled(false);
			getAccionDeclarante().setEnabled(false);
			for (int hijo = 1; hijo <= Constantes.getNumhijosrentas(); hijo++)
			{
				getAccionHijo(hijo).setEnabled(false);
			}
			getAccionUnidadF().setEnabled(false);

			getAccionDatosPersonales().setEnabled(false);
			getAccionSelConceptos().setEnabled(false);
			getAccionDescripcion().setEnabled(false);
			getAccionResumen().setEnabled(false);
			getAccionMostrarApartados().setEnabled(false);
			getAccionErrores().setEnabled(false);
			getAccionGuardar().setEnabled(false);
			getMenuVer().setVisible(false);
			getMenuCertificadodeUsuario().setVisible(false);
			getAccionVerDFPsi().setEnabled(false);
			getAccionVerDFPno().setEnabled(false);
			getAccionVerDFPavisos().setEnabled(false);
			getMenuModalidad().setVisible(false);

			getAccionVerIntro().setEnabled(true);
			getAccionImportar().setEnabled(true);
			getAccionExportar().setEnabled(true);
			getMenuIrA().setEnabled(false);

			getAccionCalculadora().setEnabled(true);
			getMenuIdioma().setEnabled(true);

			getAccionAbrir().setEnabled(true);
			getAccionNuevaDec().setEnabled(true);
			getAccionSalir().setEnabled(true);
			getAccionDuplicar().setEnabled(true);
			getAccionRenombrar().setEnabled(true);
			getAccionTemasAyuda().setEnabled(true);

			getMenuArchivoAbrirRecientes().setVisible(true);

			break;
		case 1:
			// Programa sin declaracion abierta, creando una nueva
			getAccionCerrar().setEnabled(false);
			getAccionImprimir().setEnabled(false);
			getAccionImprimirConErrores().setEnabled(false);
			getAccionConfigurarVisor().setEnabled(false);
			getAccionPresTelematica().setEnabled(false);
			getAccionConyuge().setEnabled(false);
			getAccionDeclarante().setEnabled(false);
			for (int hijo = 1; hijo <= Constantes.getNumhijosrentas(); hijo++)
			{
				getAccionHijo(hijo).setEnabled(false);
			}
			getAccionUnidadF().setEnabled(false);
			getAccionDatosPersonales().setEnabled(false);
			getAccionSelConceptos().setEnabled(false);
			getAccionDescripcion().setEnabled(false);
			getAccionResumen().setEnabled(false);
			getAccionMostrarApartados().setEnabled(false);
			getAccionErrores().setEnabled(false);
			getAccionGuardar().setEnabled(false);
			getMenuVer().setVisible(false);
			getMenuCertificadodeUsuario().setVisible(false);
			getAccionVerDFPsi().setEnabled(false);
			getAccionVerDFPno().setEnabled(false);
			getAccionVerDFPavisos().setEnabled(false);
			getMenuModalidad().setVisible(false);

			getAccionVerIntro().setEnabled(true);
			getAccionImportar().setEnabled(true);
			getAccionExportar().setEnabled(true);
			getMenuIrA().setEnabled(false);

			getAccionCalculadora().setEnabled(true);
			getMenuIdioma().setEnabled(true);
			getAccionAbrir().setEnabled(false);
			getAccionNuevaDec().setEnabled(false);
			getAccionSalir().setEnabled(true);
			getAccionDuplicar().setEnabled(false);
			getAccionRenombrar().setEnabled(false);
			getAccionTemasAyuda().setEnabled(true);

			getMenuArchivoAbrirRecientes().setVisible(true);

			break;
		case 2:
			getMenuIrA().setEnabled(false);
			
			getAccionVerDFPsi().setEnabled(false);
			getAccionVerDFPno().setEnabled(false);
			getAccionVerDFPavisos().setEnabled(false);
			
			getAccionCerrar().setEnabled(true);
			getAccionImprimir().setEnabled(false);
			getAccionImprimirConErrores().setEnabled(false);
			getAccionConfigurarVisor().setEnabled(false);
			getAccionPresTelematica().setEnabled(false);
			getAccionConyuge().setEnabled(false);
			getAccionDeclarante().setEnabled(false);
			// The child loop here is bounded by the engine's record count for DESCENDIENTESRENTAS,
			// while cases 0, 1 and 4 use Constantes.getNumhijosrentas(); this case therefore
			// assumes the engine is reachable, and an engine reporting more children than
			// getAccionHijo can serve would fail here.
			for (int hijo = 1; hijo <= getMotor().recordCount("DESCENDIENTESRENTAS"); hijo++)
			{
				getAccionHijo(hijo).setEnabled(false);
			}
			getAccionUnidadF().setEnabled(false);
			getAccionDatosPersonales().setEnabled(false);
			getAccionSelConceptos().setEnabled(false);
			getAccionDescripcion().setEnabled(true);
			getAccionResumen().setEnabled(false);
			getAccionMostrarApartados().setEnabled(false);
			getAccionErrores().setEnabled(false);
			getAccionGuardar().setEnabled(true);
			getMenuVer().setVisible(true);
			getMenuCertificadodeUsuario().setVisible(true);

			getMenuModalidad().setVisible(false);
			getAccionVerIntro().setEnabled(false);
			getAccionImportar().setEnabled(false);
			getAccionExportar().setEnabled(false);
			getMenuIdioma().setEnabled(false);
			getAccionCalculadora().setEnabled(true);
			getAccionAbrir().setEnabled(true);
			getAccionNuevaDec().setEnabled(false);
			getAccionSalir().setEnabled(true);
			getAccionDuplicar().setEnabled(false);
			getAccionRenombrar().setEnabled(false);
			getAccionTemasAyuda().setEnabled(true);

			getMenuArchivoAbrirRecientes().setVisible(true);
			break;
		case 3:
			// Declaracion abierta
			if( null == getmClaveDec())
			{
				getAccionVerDFPsi().setEnabled(false);
				getAccionVerDFPno().setEnabled(false);
				getAccionVerDFPavisos().setEnabled(false);
			}
			else
			{
				FuncionesRentaComun fc = new FuncionesRentaComun();
				
				Declarantes dec = fc.cualDeclaracion();		
				
				try
				{
					// Fiscal data menus are driven only for individual declarations; for the
					// family unit all three stay disabled.
					if (false==dec.equals(Declarantes.UnidadFamiliar))
					{										
						// The connection is opened only around the getFDF() queries; if any of
						// them throws, the catch below logs it and desconectar is skipped, and the
						// three menus keep their earlier state.
						AccesoDec acceso = new AccesoDec();
						acceso.conectar();
						
						getAccionVerDFPsi().setEnabled(getFDF().hayDatosFiscalesIncorporados());
						getAccionVerDFPno().setEnabled(getFDF().hayDatosFiscalesNoIncorporados());
						
						// The warnings entry follows the same test as the incorporated data entry,
						// so it is enabled only when incorporated fiscal data exists.
						getAccionVerDFPavisos().setEnabled(getFDF().hayDatosFiscalesIncorporados());
						
						acceso.desconectar();
					}
					else
					{
						getAccionVerDFPsi().setEnabled(false);
						getAccionVerDFPno().setEnabled(false);
						getAccionVerDFPavisos().setEnabled(false);
					}
				}
				catch (Exception e)
				{
					AEATLogger.getLogger().fatal(e);
				}
			}
			getAccionCerrar().setEnabled(true);
			getAccionImprimir().setEnabled(true);
			getAccionImprimirConErrores().setEnabled(true);
			getAccionConfigurarVisor().setEnabled(true);

			getAccionPresTelematica().setEnabled(true);
			getAccionDeclarante().setEnabled(true);
			
			if(getMotor().disponible())
			{
				//Lanzar el Motor con Declaracion Abierta
				if( null == getMotor().getSesion() )
				{
					  // The engine session is created only once, the first time state 3 is reached
					  // with an available engine and no session; later calls reuse it, so the
					  // three base values below are set only at that moment.
					  getMotor().inicializaMotor(Declaraciones.obtenerDocumentosDOM(AEAT100j.getDeclaracionAbierta()), Aplicacion.getMPathMotorJar(), Constantes.getModelo(), Constantes.getEjercicioString(),Constantes.getVersion());
					  
					  //Entorno WEB
					  getMotor().establecerPartida("ENTORNOWEB", "false");
					  //Ejercicio de Renta
					  getMotor().establecerPartida("EJERCICIO", Constantes.getEjercicio());			   
					  //Fecha de inicio de Campaña de Renta
					  getMotor().establecerPartida("FECHAINICIOCAMPANYA", Constantes.getFechaInicioCampanya());
				}
				getAccionConyuge().setEnabled(FuncionesRentaComun.isBConyuge());
				// The loop bound comes from the engine record count and each child's action is
				// enabled from FuncionesRentaComun.isBHijos, so with zero child records no child
				// action is touched and they keep whatever state an earlier call left.
				for (int hijo = 1; hijo <= getMotor().recordCount("DESCENDIENTESRENTAS"); hijo++)
				{
					getAccionHijo(hijo).setEnabled(FuncionesRentaComun.isBHijos(hijo));
				}
				getAccionUnidadF().setEnabled(FuncionesRentaComun.isBConjunta());
			}
			else
			{
				getAccionConyuge().setEnabled(false);
				for (int hijo = 1; hijo <= Constantes.getNumhijosrentas(); hijo++)
				{
					getAccionHijo(hijo).setEnabled(false);
				}
				getAccionUnidadF().setEnabled(false);			
			}
			
			getAccionDatosPersonales().setEnabled(true);
			getAccionSelConceptos().setEnabled(true);
			getAccionDescripcion().setEnabled(true);
			getAccionResumen().setEnabled(true);
			getAccionMostrarApartados().setEnabled(true);
			getAccionErrores().setEnabled(true);
			getAccionGuardar().setEnabled(true);
			getMenuVer().setVisible(true);
			getMenuCertificadodeUsuario().setVisible(true);

			getMenuModalidad().setVisible(true);

			getMenuIrA().setEnabled(true);
			getAccionVerIntro().setEnabled(false);
			getAccionImportar().setEnabled(false);
			getAccionExportar().setEnabled(false);
			getMenuIdioma().setEnabled(false);
			getAccionCalculadora().setEnabled(true);
			getAccionAbrir().setEnabled(true);
			getAccionNuevaDec().setEnabled(true);
			getAccionSalir().setEnabled(true);
			getAccionDuplicar().setEnabled(false);
			getAccionRenombrar().setEnabled(false);
			getAccionTemasAyuda().setEnabled(true);

			getMenuArchivoAbrirRecientes().setVisible(true);
			break;
		case 4:
			// Importando: todo deshabilitado
			getAccionCerrar().setEnabled(false);
			getAccionImprimir().setEnabled(false);
			getAccionImprimirConErrores().setEnabled(false);
			getAccionConfigurarVisor().setEnabled(false);
			getAccionPresTelematica().setEnabled(false);

			getAccionConyuge().setEnabled(false);
			getAccionDeclarante().setEnabled(false);
			for (int hijo = 1; hijo <= Constantes.getNumhijosrentas(); hijo++)
			{
				getAccionHijo(hijo).setEnabled(false);
			}
			getAccionUnidadF().setEnabled(false);

			getAccionDatosPersonales().setEnabled(false);
			getAccionSelConceptos().setEnabled(false);
			getAccionDescripcion().setEnabled(false);
			getAccionResumen().setEnabled(false);
			getAccionMostrarApartados().setEnabled(false);
			getAccionErrores().setEnabled(false);
			getAccionGuardar().setEnabled(false);
			getMenuVer().setVisible(false);
			getMenuCertificadodeUsuario().setVisible(false);
			getMenuModalidad().setVisible(false);

			getAccionVerIntro().setEnabled(false);
			getAccionImportar().setEnabled(false);
			getAccionExportar().setEnabled(false);
			getMenuIdioma().setEnabled(false);
			getAccionCalculadora().setEnabled(false);
			getAccionAbrir().setEnabled(false);
			getAccionNuevaDec().setEnabled(false);
			getAccionSalir().setEnabled(false);
			getAccionDuplicar().setEnabled(false);
			getAccionRenombrar().setEnabled(false);
			getAccionTemasAyuda().setEnabled(false);

			getMenuArchivoAbrirRecientes().setVisible(false);
			// State 4 also disables Salir and hides the recent files menu, so the user cannot
			// leave or switch declarations while an import runs; the caller must move to another
			// state afterwards.
			break;
		case 5:
			getMenuIrA().setEnabled(false);
			
			getAccionVerDFPsi().setEnabled(false);
			getAccionVerDFPno().setEnabled(false);
			getAccionVerDFPavisos().setEnabled(false);
			
			getAccionCerrar().setEnabled(true);
			getAccionImprimir().setEnabled(false);
			getAccionImprimirConErrores().setEnabled(false);
			getAccionConfigurarVisor().setEnabled(false);
			getAccionPresTelematica().setEnabled(false);
			getAccionConyuge().setEnabled(false);
			getAccionDeclarante().setEnabled(false);
			for (int hijo = 1; hijo <= getMotor().recordCount("DESCENDIENTESRENTAS"); hijo++)
			{
				getAccionHijo(hijo).setEnabled(false);
			}
			getAccionUnidadF().setEnabled(false);
			getAccionDatosPersonales().setEnabled(false);
			getAccionSelConceptos().setEnabled(false);
			getAccionDescripcion().setEnabled(true);
			getAccionResumen().setEnabled(false);
			getAccionMostrarApartados().setEnabled(false);
			getAccionErrores().setEnabled(false);
			getAccionGuardar().setEnabled(true);
			getMenuVer().setVisible(true);
			getMenuCertificadodeUsuario().setVisible(true);

			getMenuModalidad().setVisible(false);
			getAccionVerIntro().setEnabled(false);
			getAccionImportar().setEnabled(false);
			getAccionExportar().setEnabled(false);
			getMenuIdioma().setEnabled(false);
			getAccionCalculadora().setEnabled(true);
			getAccionAbrir().setEnabled(true);
			getAccionNuevaDec().setEnabled(false);
			getAccionSalir().setEnabled(true);
			getAccionDuplicar().setEnabled(false);
			getAccionRenombrar().setEnabled(false);
			getAccionTemasAyuda().setEnabled(true);

			getMenuArchivoAbrirRecientes().setVisible(true);
			break;
		default:
			break;
		}

		repaint();

		// The menu bar tree is refreshed after the changes so that menus shown or hidden above
		// take effect at once.
		SwingUtilities.updateComponentTreeUI(getMenuBarAplicacion());
	}

	
	
	/**
	 * Rebuilds the interface texts in the current language; on the initial call it only adjusts
	 * the font size buttons, otherwise it refreshes declarations, keyboard and focus handling and
	 * reinstalls the menu bar.
	 */
	public final void actualizarVista(boolean bInicial) throws Exception
	{
		initGUI(getsIdioma());
		initGUIAyuda(getsIdioma());

		if (!bInicial)
		{
			Declaraciones.actualiza(this);
			Teclado.init();
			UltimoFoco.init();
			setJMenuBar(getMenuBarI());
		}
		else
		{
			try
			{
				// Si es igual al maximo no podemos subir mas la fuente
				if (Integer.parseInt(getAeatCFG().dameEntrada("mTamFuente")) >= Constantes
						.getMaxFuente())
					getAccionAumentarFuente().setEnabled(false);
				// Si es igual al minimo no podemos bajar mas la fuente
				else if (Integer.parseInt(getAeatCFG().dameEntrada("mTamFuente")) <= Constantes
						.getMinFuente())
					getAccionDisminuirFuente().setEnabled(false);
			}
			catch (Exception e)
			{
				AEATLogger.getLogger().fatal(
						"No se pudieron establecer las fuentes", e);
			}
		}
	}

	/**
	 * Created lazily and cached, so every menu and toolbar that uses it shares one Action and its
	 * enabled state.
	 */
	private Action getAccionConfigurarVisor() throws Exception
	{
		if (accionConfigurarVisor == null)
		{
			accionConfigurarVisor = new AEATAction(getmResource().getString(
					"menu.cofigvisorPDF"), DIRECTORIO_IMAGES + "imprimir.png")
			{
				private static final long serialVersionUID = 1L;

				@Override
				public void actionperformed(ActionEvent e) throws ExceptionMotor
				{
					configurarImpresion();
				}
			};
		}
		return accionConfigurarVisor;
	}

	/**
	 * The toolbar is built once; later calls return the existing one even if ECR mode or the open
	 * declaration state has changed since.
	 */
	private JToolBar getToolBarIRPF() throws Exception
	{
		if (getToolBar() == null)
		{
			setToolBar(new JToolBar());
			// Salir, Nueva Declaracion, Abrir y Guardar
			getToolBar().add(getAccionSalir()).setName("accionSalir");
			getToolBar().add(getAccionNuevaDec()).setName("accionNuevaDec");
			getToolBar().add(getAccionAbrir()).setName("accionAbrir");

			getToolBar().add(getAccionGuardar()).setName("accionGuardar");

			getToolBar().addSeparator(new Dimension(5, 0));
			getToolBar().addSeparator();
			getToolBar().addSeparator(new Dimension(5, 0));
			// Presentar, Imprimir e Imprimir con errores
			getToolBar().add(getAccionPresTelematica()).setName(
					"accionPresTelematica");
			getToolBar().add(getAccionImprimir()).setName("accionImprimir");
			getToolBar().add(getAccionImprimirConErrores()).setName(
					"accionImprimirConErrores");

			getToolBar().addSeparator(new Dimension(5, 0));
			getToolBar().addSeparator();
			getToolBar().addSeparator(new Dimension(5, 0));
			// mSelConceptos Calculadora Errores
			getToolBar().add(getAccionSelConceptos()).setName(
					"accionSelConceptos");

			getToolBar().add(getAccionCalculadora()).setName("accionCalculadora");
			getToolBar().add(getAccionErrores()).setName("accionErrores");
			// Import and export buttons are added only outside ECR mode and when no declaration
			// was open at build time.
			if (!Aplicacion.isECR()
					&& !ismDecAbierta())
			{
				getToolBar().addSeparator(new Dimension(5, 0));
				getToolBar().addSeparator();
				getToolBar().addSeparator(new Dimension(5, 0));
				// Importar y Exportar
				getToolBar().add(getAccionImportar()).setName("accionImportar");
				getToolBar().add(getAccionExportar()).setName("accionExportar");
			}

			getToolBar().addSeparator(new Dimension(5, 0));
			getToolBar().addSeparator();
			getToolBar().addSeparator(new Dimension(5, 0));
			if (!Aplicacion.isECR())
				getToolBar().add(getAccionDescripcion()).setName(
						"accionDescripcion");
			// AccionDatosPersonales
			getToolBar().add(getAccionDatosPersonales()).setName(
					"accionDatosPersonales");
			// AccionResumen
			getToolBar().add(getAccionResumen()).setName("accionResumen");
			// AccionMostrarApartados
			getToolBar().add(getAccionMostrarApartados()).setName(
					"accionMostrarApartados");
			
			getToolBar().addSeparator(new Dimension(5, 0));
			getToolBar().addSeparator();
			getToolBar().addSeparator(new Dimension(5, 0));		
			
			getToolBar().add(getAccionTemasAyuda()).setName("accionTemasAyuda");

			getToolBar().addSeparator(new Dimension(5, 0));
			getToolBar().addSeparator();
			getToolBar().addSeparator(new Dimension(5, 0));		
			
			// The memory monitor is shown only when the configuration entry mem is exactly 1,
			// ignoring surrounding spaces and case.
			if ( null!=getAeatCFG().dameEntrada("mem")
					&& getAeatCFG().dameEntrada("mem").trim().equalsIgnoreCase(
							"1"))
			{
				getToolBar().add(getMemoryMonitorBar());
			}

			// Con la entrada barra a 1 se desactiva la barra de espera
			if ( null!=getAeatCFG().dameEntrada("barra")
					&& getAeatCFG().dameEntrada("barra").trim()
								   .equalsIgnoreCase("1"))
			{
				Aplicacion.setmBarraEspera(false);
			}

			getToolBar().setFloatable(false);
		}
		return getToolBar();
	}

	/**
	 * The dialog is disposed in finally so it is released whether it closed normally or its
	 * construction failed.
	 */
	public final void chooseBrowser()
	{
		JDlgSeleccionaNavegador dialogoIdioma = null;

		try
		{
			dialogoIdioma = new JDlgSeleccionaNavegador(AEAT100j.getFrame(),
					getAeatCFG());

			dialogoIdioma.setVisible(true);
		}
		catch (Exception e)
		{
			AEATLogger.getLogger().fatal(e);
		}
		finally
		{
			if (dialogoIdioma != null)
			{
				dialogoIdioma.dispose();
				dialogoIdioma = null;
			}
		}
	}

	/**
	 * Cancelling the chooser returns null and leaves colours and configuration untouched.
	 */
	public final void bkcolorChoser()
	{
		Color colorI = null;

		colorI = JColorChooser
				.showDialog(
						null,
						getmResource().getString(
								"menu.TitColorChooser"),
						SystemColor.info);

		if ( null!=colorI)
		{
			Constantes.setColorBK(colorI);
			Constantes.setColorDlgBk( Constantes.getColorBK());
			// The darker shade is derived from the new background before the panels are repainted
			// with both colours.
			AEATHerramientas.oscurecerColor(Constantes
					.getColorBK());

			ponerColorFondo(getmListaPanelesVisualizacion(), Constantes
					.getColorBK(), Constantes.getColorBkOscuro());

			// Se guarda el color elegido en la configuracion
			getAeatCFG().escribeEntrada("m_ColorBKR",
					"" + Constantes.getColorBK().getRed());
			getAeatCFG().escribeEntrada("m_ColorBKG",
					"" + Constantes.getColorBK().getGreen());
			getAeatCFG().escribeEntrada("m_ColorBKB",
					"" + Constantes.getColorBK().getBlue());
		}
	}
	
	/**
	 * Starts a new declaration: saves pending work, closes any open declaration and shows the
	 * declaration index.
	 */
	public final void nuevaDec() throws Exception
	{
		actualizaMenuModalidad(rbmDeclarante);

		setbNueva(true);
		
		// More than one component in the viewport is taken as a form in progress that must be
		// saved before continuing.
		if(getmScroll().getViewport().getComponentCount() > 1)
		{
		    guardar();
		}
		
		JPanelBotones.setPrimera(true);
		
		if (ismDecAbierta())
		{
			getmPanelBotones().cambiarDialogo(0);
			getmPanelBotones().habilitarBotones(0);
		}
		// Se oculta el arbol de apartados antes de cerrar la declaracion
		if (ismArbolVisible())
			mostrarApartados();
				
		// A non-zero result from cerrarDeclaracion stops the whole operation, leaving bNueva set
		// and the modality menu already updated.
		if (ismDecAbierta() && cerrarDeclaracion() != 0)
			return;

	
		// An empty bar panel replaces the view while the buttons and actions switch to state 1,
		// before the index panel is shown.
		setPanelBarra(new JPanel());
		getPanelBarra().setName("PanelBarra");
		getmScroll().setViewportView(getPanelBarra());
		
		Aplicacion.getmPanelBotones().activarBotones();
		Aplicacion.getmPanelBotones().setEnabled(false);
		
		cambiarEstadosDeAcciones(1);
		
		this.repaint();
			
		getmScroll().setViewportView(getPanelIndiceDeclaraciones(2));
				
		Aplicacion.getmPanelBotones().desactivarBotones();
		Aplicacion.getmPanelBotones().setVisible(false);
	}
	
}
