package es.selbezo.pare.re14;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATLogger;
import java.util.Map;

import javax.swing.Action;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;

public class Irpf2014 extends Aplicacion implements
		ICambioListaDeclaracionesRecientes {

	private Action accionCerrar;
	private Action accionDupliDec;
	private Action accionRenombrar;
	private Action accionAumentarFuente;
	private Action accionDisminuirFuente;
	private Action accionCortar;
	private Action accionCopiar;
	private Action accionPegar;
	private Action accionPrimero;
	private Action accionAnterior;
	private Action accionSiguiente;
	private Action accionUltimo;
	/**
	 * The static actions are shared by every instance of this class. Assigning one of them from
	 * any instance replaces it for all of them.
	 */
	private static Action accionSelConceptos;
	private Action accionUnidadF;
	private Action accionDeclarante;
	private Action accionConyuge;
	/**
	 * The child actions are indexed from 0, while their ids are numbered from 1. For example,
	 * index 2 has the id "accionHijo3".
	 */
	private Action[] accionHijo; //Habrá un hijo 1,2,3... (id de accion accionHijo1,accionHijo2...)
	private Action accionHerramientas;
	private Action accionNormativa;
	private Action accionFaq;
	private Action accionPagPrpal;
	private Action accionConfigurarConexion;
	private Action accionActualizaVer;
	private Action accionCertificado;
	private Action accionBKColorChooser;
	private Action accionChooseBrowser;
	private Action accionAcercaDe;
	private Action accionCastellano;
	private Action accionCatalan;
	private Action accionGallego;
	private Action accionValenciano;
	private Action accionSalir;
	private Action accionNuevaDec;
	private Action accionAbrir;
	private Action accionGuardar;
	private Action accionImprimir;
	private Action accionImprimirConErrores;
	private Action accionPresTelematica;
	private Action accionCalculadora;
	private Action accionImportar;
	private Action accionExportar;
	private Action accionDescripcion;
	private Action accionTemasAyuda;
	private Action accionConfigurarVisor;
	private Action accionVerIntro;
	private static Action accionResumen;
	private static Action accionDatosPersonales;
	private static Action accionVerDFPsi;
	private static Action accionVerDFPno;
	private static Action accionVerDFPavisos;
	private static Action accionErrores;
	private static Action accionVerImpresas;
	/**
	 * Maps a look-and-feel key to its checkbox item in the appearance menu, and is exposed through
	 * getListaApariencia.
	 */
	private Map<String, JCheckBoxMenuItem> listaApariencia;
	// ////////////////////////////////////MENUS/////////////////////////////////////////
	private JMenu menuArchivo;
	private JMenu menuArchivoAbrirRecientes;
	private JMenu menuModalidad;
	private JMenu menuHerramientas;
	private JMenu menuVer;
	private JMenu menuAEATenlaWeb;
	private JMenu menuCertificadodeUsuario;
	private JMenu menuAyuda;
	private JMenu menuApariencia;
	private JMenu menuIdioma;
	private JMenu menuPreferencias;

	/**
	 * Returns true only if c is one of the interfaces declared directly by the runtime class of o.
	 * Interfaces that come in through superclasses or through superinterfaces do not count, and o
	 * must not be null.
	 */
	private boolean siObjetoImplementaInterfaz(Object o, Class<?> c) {
		final Class[] interfacesQualiProp = o.getClass().getInterfaces();
		boolean implementa = false;
		// The loop keeps going after a match is found. The result is the same as stopping at the
		// first match.
		for (int i = 0; i < interfacesQualiProp.length; i++)
			if (interfacesQualiProp[i].equals(c))
				implementa = true;

		return implementa;
	}

	/**
	 * Reapplies the current resource bundle to the menu titles, item tooltips and Action texts of
	 * the menu bar, the Go-to menu and the popup menu. Every field used here must already be built
	 * before this runs, or the first access throws. A resource key that is missing propagates out
	 * as an exception. The recargados flag only decides whether the per-child actions are
	 * relabelled.
	 */
	private void traduceJMenuBar(boolean recargados) throws Exception {
		menuArchivo.setText(getmResource().getString("menu.archivo"));
		menuArchivo.setToolTipText(getmResource().getString("menu.archivo"));
		getMenuEditar().setText(getmResource().getString("menu.editar"));
		menuModalidad.setText(getmResource().getString("menu.modalidad"));
		menuHerramientas
				.setText(getmResource().getString("menu.herramientas"));
		menuVer.setText(getmResource().getString("menu.ver"));
		menuAyuda.setText(getmResource().getString("menu.ayuda"));
		cambiaToolTipsMenus(menuArchivo, accionNuevaDec, "accionNuevaDec",
				getmResource().getString("menu.nueva"));
		cambiaToolTipsMenus(menuArchivo, accionAbrir, "accionAbrir",
				getmResource().getString("menu.abrir"));
		cambiaToolTipsMenus(menuArchivo, accionImportar, "accionImportar",
				getmResource().getString("menu.importar"));
		cambiaToolTipsMenus(menuArchivo, accionExportar, "accionExportar",
				getmResource().getString("menu.exportar"));
		cambiaToolTipsMenus(menuArchivo, accionDupliDec, "accionDupliDec",
				getmResource().getString("menu.duplicar"));
		cambiaToolTipsMenus(menuArchivo, accionRenombrar, "accionRenombrar",
				getmResource().getString("menu.renombrar"));
		cambiaToolTipsMenus(menuArchivo, accionGuardar, "accionGuardar",
				getmResource().getString("menu.guardar"));
		cambiaToolTipsMenus(menuArchivo, accionImprimir, "accionImprimir",
				getmResource().getString("menu.imprimir"));
		cambiaToolTipsMenus(menuArchivo, accionImprimirConErrores,
				"accionImprimirConErrores",
				getmResource().getString("menu.imprimirConErrores"));
		cambiaToolTipsMenus(menuArchivo, accionConfigurarVisor,
				"accionConfigurarVisor",
				getmResource().getString("menu.cofigvisorPDF"));
		cambiaToolTipsMenus(menuArchivo, accionPresTelematica,
				"accionPresTelematica",
				getmResource().getString("menu.prestelematica"));
		cambiaToolTipsMenus(menuArchivo, accionVerIntro, "accionVerIntro",
				getmResource().getString("intro.titulo"));
		cambiaToolTipsMenus(menuArchivo, accionSalir, "accionSalir",
				getmResource().getString("menu.salir"));
		cambiaToolTipsMenus(getMenuEditar(), accionCortar, "accionCortar",
				getmResource().getString("menu.cortar"));
		cambiaToolTipsMenus(getMenuEditar(), accionCopiar, "accionCopiar",
				getmResource().getString("menu.copiar"));
		cambiaToolTipsMenus(getMenuEditar(), accionPegar, "accionPegar",
				getmResource().getString("menu.pegar"));
		cambiaToolTipsMenus(menuPreferencias, accionBKColorChooser,
				"accionBKColorChooser",
				getmResource().getString("menu.bkColorChooser"));
		cambiaToolTipsMenus(menuPreferencias, accionChooseBrowser,
				"accionChooseBrowser",
				getmResource().getString("menu.ChooseBrowser"));
		cambiaToolTipsMenus(menuCertificadodeUsuario, accionCertificado,
				"accionCertificado",
				getmResource().getString("menu.obtcertificado"));
		cambiaToolTipsMenus(menuHerramientas, accionSelConceptos,
				"accionSelConceptos",
				getmResource().getString("menu.selconceptos"));
		cambiaToolTipsMenus(menuHerramientas, accionCalculadora,
				"accionCalculadora",
				getmResource().getString("menu.calculadora"));
		cambiaToolTipsMenus(menuHerramientas, accionErrores, "accionErrores",
				getmResource().getString("menu.informacion"));
		// The "see printed" entry is translated only in ECR builds. In other builds
		// accionVerImpresas is neither given a tooltip nor given text here.
		if (isECR()) {
			cambiaToolTipsMenus(menuHerramientas, accionVerImpresas,
					"accionVerImpresas",
					getmResource().getString("menu.visualizar"));
		}
		cambiaToolTipsMenus(menuAyuda, accionTemasAyuda, "accionTemasAyuda",
				getmResource().getString("menu.temasayuda"));
		cambiaToolTipsMenus(menuAEATenlaWeb, accionNormativa,
				"accionNormativa", getmResource().getString("menu.normativa"));
		cambiaToolTipsMenus(menuAEATenlaWeb, accionFaq, "accionFaq",
				getmResource().getString("menu.faq"));
		cambiaToolTipsMenus(menuAEATenlaWeb, accionPagPrpal, "accionPagPrpal",
				getmResource().getString("menu.pagprpal"));
		cambiaToolTipsMenus(
				menuAEATenlaWeb,
				accionConfigurarConexion,
				"accionConfigurarConexion",
				getmResource().getString("menu.configconexion"));

		// The update-version entry is translated in every non-ECR build. In ECR builds it is
		// translated only when the entity type code differs from 16640. The same condition guards
		// the action text further down, so the tooltip and the label stay in step.
		if ((!isECR())
				|| (isECR() && (getCoddef().getCodigoTipoEntidad() != 16640))) {
			// No se presenta la actualizacion para el tipo de entidad 16640
			cambiaToolTipsMenus(menuAEATenlaWeb, accionActualizaVer,
					"accionActualizaVer",
					getmResource().getString("menu.actualizaver"));
		}
		cambiaToolTipsMenus(menuAyuda, accionAcercaDe, "accionAcercaDe",
				getmResource().getString("menu.acercade"));
		cambiaToolTipsMenus(menuVer, accionHerramientas, "accionHerramientas",
				getmResource().getString("menu.barraherramientas"));
		cambiaToolTipsMenus(menuVer, accionAumentarFuente,
				"accionAumentarFuente",
				getmResource().getString("menu.aumentarFuente"));
		cambiaToolTipsMenus(menuVer, accionDisminuirFuente,
				"accionDisminuirFuente",
				getmResource().getString("menu.disminuirFuente"));
		cambiaToolTipsMenus(menuVer, accionDescripcion, "accionDescripcion",
				getmResource().getString("menu.descripcion"));
		cambiaToolTipsMenus(menuVer, accionDatosPersonales,
				"accionDatosPersonales",
				getmResource().getString("menu.datpersonales"));
		cambiaToolTipsMenus(menuVer, accionResumen, "accionResumen",
				getmResource().getString("menu.resumen"));
		cambiaToolTipsMenus(menuVer, getAccionMostrarApartados(),
				"accionMostrarApartados",
				getmResource().getString("menu.mostrar"));
		// The tooltip is first set from the resource text with its markup. On Mac it is then set a
		// second time with the html and line-break tags stripped, and because this call comes
		// later it is the value that remains. Keep this order.
		if (isMac()) {
			// En Mac se quitan las etiquetas html del tooltip
			cambiaToolTipsMenus(menuVer, getAccionMostrarApartados(),
					"accionMostrarApartados", getmResource()
							.getString("menu.mostrar")
							.replaceAll("<html>", "").replaceAll("</html>", "")
							.replaceAll("<br/>", ""));
		}
		cambiaToolTipsMenus(menuVer, accionVerDFPsi, "accionVerDFPsi",
				getmResource().getString("menu.verDFPsi"));
		if (isMac()) {
			// En Mac se quitan las etiquetas html del tooltip
			cambiaToolTipsMenus(menuVer, accionVerDFPsi, "accionVerDFPsi",
					getmResource().getString("menu.verDFPsi")
							.replaceAll("<html>", "")
							.replaceAll("</html>", "").replaceAll("<br/>", ""));
		}
		cambiaToolTipsMenus(menuVer, accionVerDFPno, "accionVerDFPno",
				getmResource().getString("menu.verDFPno"));
		if (isMac()) {
			// En Mac se quitan las etiquetas html del tooltip
			cambiaToolTipsMenus(menuVer, accionVerDFPno, "accionVerDFPno",
					getmResource().getString("menu.verDFPno")
							.replaceAll("<html>", "")
							.replaceAll("</html>", "").replaceAll("<br/>", ""));
		}
		cambiaToolTipsMenus(menuVer, accionVerDFPavisos, "accionVerDFPavisos",
				getmResource().getString("menu.verDFPavisos"));

		cambiaToolTipsMenus(getMenuIrA(), accionPrimero, "accionPrimero",
				getmResource().getString("menu.primero"));
		cambiaToolTipsMenus(getMenuIrA(), accionAnterior, "accionAnterior",
				getmResource().getString("menu.anterior"));
		cambiaToolTipsMenus(getMenuIrA(), accionSiguiente, "accionSiguiente",
				getmResource().getString("menu.siguiente"));
		cambiaToolTipsMenus(getMenuIrA(), accionUltimo, "accionUltimo",
				getmResource().getString("menu.ultimo"));
		// The popup menu shares the same Action objects as the main menus, so its tooltips are set
		// separately, but the action texts set below apply to both places.
		cambiaToolTipsMenus(getmPopup(), accionCortar, "accionCortar",
				getmResource().getString("menu.cortar"));
		cambiaToolTipsMenus(getmPopup(), accionCopiar, "accionCopiar",
				getmResource().getString("menu.copiar"));
		cambiaToolTipsMenus(getmPopup(), accionPegar, "accionPegar",
				getmResource().getString("menu.pegar"));
		cambiaToolTipsMenus(getmPopup(), accionPrimero, "accionPrimero",
				getmResource().getString("menu.primero"));
		cambiaToolTipsMenus(getmPopup(), accionAnterior, "accionAnterior",
				getmResource().getString("menu.anterior"));
		cambiaToolTipsMenus(getmPopup(), accionSiguiente, "accionSiguiente",
				getmResource().getString("menu.siguiente"));
		cambiaToolTipsMenus(getmPopup(), accionUltimo, "accionUltimo",
				getmResource().getString("menu.ultimo"));
		cambiaToolTipsMenus(getmPopup(), accionCalculadora, "accionCalculadora",
				getmResource().getString("menu.calculadora"));
		cambiaToolTipsMenus(getmPopup(), accionAcercaDe, "accionAcercaDe",
				getmResource().getString("menu.acercade"));

		// Changing an Action's text updates every menu item and button that is built on that
		// Action, so each label only needs to be set here once.
		cambiaTextoAction(accionNuevaDec, "accionNuevaDec",
				getmResource().getString("menu.nueva"));
		cambiaTextoAction(accionAbrir, "accionAbrir",
				getmResource().getString("menu.abrir"));
		menuArchivoAbrirRecientes.setText(getmResource().getString(
				"menu.decrecientes"));
		cambiaTextoAction(accionCerrar, "accionCerrar",
				getmResource().getString("menu.cerrar"));
		cambiaTextoAction(accionImportar, "accionImportar",
				getmResource().getString("menu.importar"));
		cambiaTextoAction(accionExportar, "accionExportar",
				getmResource().getString("menu.exportar"));
		cambiaTextoAction(accionDupliDec, "accionDupliDec",
				getmResource().getString("menu.duplicar"));
		cambiaTextoAction(accionRenombrar, "accionRenombrar",
				getmResource().getString("menu.renombrar"));
		cambiaTextoAction(accionRenombrar, "accionRenombrar",
				getmResource().getString("menu.renombrar"));
		cambiaTextoAction(accionGuardar, "accionGuardar",
				getmResource().getString("menu.guardar"));
		cambiaTextoAction(accionImprimir, "accionImprimir",
				getmResource().getString("menu.imprimir"));
		cambiaTextoAction(accionImprimirConErrores, "accionImprimirConErrores",
				getmResource().getString("menu.imprimirConErrores"));
		cambiaTextoAction(accionConfigurarVisor, "accionConfigurarVisor",
				getmResource().getString("menu.cofigvisorPDF"));
		cambiaTextoAction(accionPresTelematica, "accionPresTelematica",
				getmResource().getString("menu.prestelematica"));
		cambiaTextoAction(accionVerIntro, "accionVerIntro",
				getmResource().getString("intro.titulo"));
		cambiaTextoAction(accionSalir, "accionSalir",
				getmResource().getString("menu.salir"));
		cambiaTextoAction(accionCortar, "accionCortar",
				getmResource().getString("menu.cortar"));
		cambiaTextoAction(accionCopiar, "accionCopiar",
				getmResource().getString("menu.copiar"));
		cambiaTextoAction(accionPegar, "accionPegar",
				getmResource().getString("menu.pegar"));
		menuPreferencias.setText(getmResource().getString("menu.preferencias"));
		menuIdioma.setText(getmResource().getString("menu.idioma"));
		menuApariencia.setText(getmResource().getString("menu.apariencia"));
		cambiaTextoAction(accionBKColorChooser, "accionBKColorChooser",
				getmResource().getString("menu.bkColorChooser"));
		cambiaTextoAction(accionChooseBrowser, "accionChooseBrowser",
				getmResource().getString("menu.ChooseBrowser"));
		cambiaTextoAction(accionCastellano, "accionCastellano",
				getmResource().getString("menu.castellano"));
		cambiaTextoAction(accionCatalan, "accionCatalan",
				getmResource().getString("menu.catalan"));
		cambiaTextoAction(accionGallego, "accionGallego",
				getmResource().getString("menu.gallego"));
		cambiaTextoAction(accionValenciano, "accionValenciano",
				getmResource().getString("menu.valenciano"));

		cambiaTextoAction(accionDeclarante, "accionDeclarante",
				getmResource().getString("menu.declarante"));
		cambiaTextoAction(accionConyuge, "accionConyuge",
				getmResource().getString("menu.conyuge"));

		// The child action array is created only once, sized to the configured maximum number of
		// children. Later calls reuse it, so its length stays fixed for the life of this object
		// even if the language changes.
		if (accionHijo == null)
			accionHijo = new Action[Constantes.getNumhijosrentas()];

		// When recargados is false, each existing descendant record gets its own action text,
		// numbered from 1, so record 0 maps to "accionHijo1" with label "menu.hijo" + "1". The
		// loop bound comes from the engine's DESCENDIENTESRENTAS record count, not from the array
		// length, so that count must not exceed Constantes.getNumhijosrentas(). When recargados is
		// true, the child actions keep whatever text they already had.
		if (!recargados)
			for (int idhijos = 0; idhijos < getMotor().recordCount(
					"DESCENDIENTESRENTAS"); idhijos++) {
				// Asigna el texto de la acción de cada hijo
				cambiaTextoAction(accionHijo[idhijos], "accionHijo"
						+ (idhijos + 1), getmResource().getString(
						"menu.hijo")
						+ (idhijos + 1));

			}
		cambiaTextoAction(accionUnidadF, "accionUnidadF",
				getmResource().getString("menu.unidadf"));

		cambiaTextoAction(accionSelConceptos, "accionSelConceptos",
				getmResource().getString("menu.selconceptos"));
		cambiaTextoAction(accionCalculadora, "accionCalculadora",
				getmResource().getString("menu.calculadora"));
		cambiaTextoAction(accionErrores, "accionErrores",
				getmResource().getString("menu.informacion"));
		if (isECR()) {
			cambiaTextoAction(accionVerImpresas, "accionVerImpresas",
					getmResource().getString("menu.visualizar"));
		}
		cambiaTextoAction(accionHerramientas, "accionHerramientas",
				getmResource().getString("menu.barraherramientas"));
		cambiaTextoAction(accionAumentarFuente, "accionAumentarFuente",
				getmResource().getString("menu.aumentarFuente"));
		cambiaTextoAction(accionDisminuirFuente, "accionDisminuirFuente",
				getmResource().getString("menu.disminuirFuente"));
		cambiaTextoAction(accionDescripcion, "accionDescripcion",
				getmResource().getString("menu.descripcion"));
		cambiaTextoAction(accionDatosPersonales, "accionDatosPersonales",
				getmResource().getString("menu.datpersonales"));
		cambiaTextoAction(accionResumen, "accionResumen",
				getmResource().getString("menu.resumen"));
		cambiaTextoAction(getAccionMostrarApartados(), "accionMostrarApartados",
				getmResource().getString("menu.mostrar"));
		// Same pattern as for the tooltips: the marked-up text is set first, and on Mac it is
		// overwritten with a plain version. Only the literal tags "<html>", "</html>" and "<br/>"
		// are removed. Any other markup in the resource string is left in place.
		if (isMac()) {
			// En Mac se quitan las etiquetas html del texto
			cambiaTextoAction(
					getAccionMostrarApartados(),
					"accionMostrarApartados",
					getmResource().getString("menu.mostrar")
							.replaceAll("<html>", "").replaceAll("</html>", "")
							.replaceAll("<br/>", ""));
		}
		cambiaTextoAction(accionVerDFPsi, "accionVerDFPsi",
				getmResource().getString("menu.verDFPsi"));
		if (isMac()) {
			// En Mac se quitan las etiquetas html del texto
			cambiaTextoAction(
					accionVerDFPsi,
					"accionVerDFPsi",
					getmResource().getString("menu.verDFPsi")
							.replaceAll("<html>", "").replaceAll("</html>", "")
							.replaceAll("<br/>", ""));
		}
		cambiaTextoAction(accionVerDFPno, "accionVerDFPno",
				getmResource().getString("menu.verDFPno"));
		if (isMac()) {
			// En Mac se quitan las etiquetas html del texto
			cambiaTextoAction(
					accionVerDFPno,
					"accionVerDFPno",
					getmResource().getString("menu.verDFPno")
							.replaceAll("<html>", "").replaceAll("</html>", "")
							.replaceAll("<br/>", ""));
		}
		cambiaTextoAction(accionVerDFPavisos, "accionVerDFPavisos",
				getmResource().getString("menu.verDFPavisos"));
		getMenuIrA().setText(getmResource().getString("menu.ira"));
		cambiaTextoAction(accionPrimero, "accionPrimero",
				getmResource().getString("menu.primero"));
		cambiaTextoAction(accionAnterior, "accionAnterior",
				getmResource().getString("menu.anterior"));
		cambiaTextoAction(accionSiguiente, "accionSiguiente",
				getmResource().getString("menu.siguiente"));
		cambiaTextoAction(accionUltimo, "accionUltimo",
				getmResource().getString("menu.ultimo"));
		// The certificate menu and its action text are translated only outside ECR builds. The
		// certificate tooltip above, however, is set in every build.
		if (!isECR()) {
			menuCertificadodeUsuario.setText(getmResource().getString(
					"menu.certificado"));
			cambiaTextoAction(accionCertificado, "accionCertificado",
					getmResource().getString("menu.certificado"));
		}
		cambiaTextoAction(accionTemasAyuda, "accionTemasAyuda",
				getmResource().getString("menu.temasayuda"));
		menuAEATenlaWeb.setText(getmResource().getString("menu.aeatweb"));
		cambiaTextoAction(accionAcercaDe, "accionAcercaDe",
				getmResource().getString("menu.acercade"));
		cambiaTextoAction(accionNormativa, "accionNormativa",
				getmResource().getString("menu.normativa"));
		cambiaTextoAction(accionFaq, "accionFaq",
				getmResource().getString("menu.faq"));
		cambiaTextoAction(accionPagPrpal, "accionPagPrpal",
				getmResource().getString("menu.pagprpal"));
		cambiaTextoAction(accionConfigurarConexion,
				"accionConfigurarConexion",
				getmResource().getString("menu.configconexion"));
		// This repeats the tooltip condition above. If either check changes, the other must change
		// too, or the update entry will have a tooltip without translated text, or translated text
		// without a tooltip.
		if ((!isECR())
				|| (isECR() && (getCoddef().getCodigoTipoEntidad() != 16640))) {
			// No se presenta la actualizacion para el tipo de entidad 16640
			cambiaTextoAction(accionActualizaVer, "accionActualizaVer",
					getmResource().getString("menu.actualizaver"));
		}
	}

	/**
	 * Each language switch sets the one-letter global language code and the resource suffix, then
	 * reloads the resources through cambioIdioma. The code and the suffix must change together, or
	 * labels and data would refer to different languages.
	 */
	public final void castellano() {
		Aplicacion.setcIdioma("E");
		setsIdioma("-es");
		cambioIdioma(getsIdioma(), true);
	}

	/**
	 * Catalan uses code "C" with the resource suffix "-ct".
	 */
	public final void catalan() {
		Aplicacion.setcIdioma("C");
		setsIdioma("-ct");
		cambioIdioma(getsIdioma(), true);
	}

	/**
	 * Galician uses code "G" with the resource suffix "-ga".
	 */
	public final void gallego() {
		Aplicacion.setcIdioma("G");
		setsIdioma("-ga");
		cambioIdioma(getsIdioma(), true);
	}

	/**
	 * Valencian uses code "V" with the resource suffix "-va". This is a separate resource set from
	 * Catalan.
	 */
	public final void valenciano() {
		Aplicacion.setcIdioma("V");
		setsIdioma("-va");
		cambioIdioma(getsIdioma(), true);
	}

	/**
	 * Intentionally empty. Calling it has no effect.
	 */
	public final void barraEstado() {
	}

	public final Map<String, JCheckBoxMenuItem> getListaApariencia() {
		return listaApariencia;
	}

	/**
	 * Opens the main agency page, whose address is read from the current resource bundle, so it
	 * follows the selected language. Any failure is logged as fatal and is not rethrown, so the
	 * menu action never propagates an exception.
	 */
	public final void pagPrpal() {
		try {
			abrirURL(getmResource().getString("menu.urlpagagencia"));
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
	}

	/**
	 * Builds the generic URL from sURL and hands it to the browser launcher. Exceptions from
	 * either step reach the caller.
	 */
	public final static void abrirURL(String sURL) throws Exception {
		abrirUrlEnNavegador(crearUrlGenerica(sURL));
	}
}
